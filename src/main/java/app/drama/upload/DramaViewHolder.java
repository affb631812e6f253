package app.drama.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.newspringbrush.R;

/**
 * A row of the upload tools' drama lists: number and id, title, and category with episode count.
 */
public class DramaViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView2;
    public TextView titleView;
    public TextView totalView;

    public DramaViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView2 = itemView.findViewById(R.id.tv_drama_id);
        titleView = itemView.findViewById(R.id.tv_drama_title);
        totalView = itemView.findViewById(R.id.tv_drama_info);
    }
}
