/*
 * Shows a list of ShowBean items as rows of cover images loaded with Glide, and opens
 * ShowDetailActivity when a row is tapped. setItems swaps in a new list and redraws every row, and
 * until it is called the adapter reports no rows. The tap handler passes the row's position and a
 * detail type derived from the showType given to the constructor. The activity is held only
 * through a weak reference, and that reference is used both for image loading and for starting the
 * detail screen.
 */
package app.dialer.callshow.ui.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.dialer.model.ShowBean;
import app.callshow.ui.popup.RoundImageView;
import app.dialer.showdetail.ShowDetailActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import com.bumptech.glide.Glide;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerShowAdapter extends RecyclerView.Adapter<DialerShowAdapter.LocalDialerShowViewHolder> {

    /**
     * Weak reference, so the adapter does not keep the hosting activity alive.
     */
    private WeakReference<Activity> activityRef;
    private List<ShowBean> items;
    private int rangeStart = 1;
    private int rangeEnd = 1;
    private int showType;

    public DialerShowAdapter(Activity activity, int showType) {
        activityRef = new WeakReference<>(activity);
        this.showType = showType;
    }

    private void openShowActivity(LocalDialerShowViewHolder holder) {
        Bundle argument = new Bundle();
        // The position is read when the row is tapped, not when it is bound, so it reflects where
        // the row sits after any later list change.
        argument.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        // Maps the adapter's showType to the detail screen's type: 1 gives 2, 2 gives 5, and any
        // other value, such as 3, gives 1.
        int showType1 = 2;
        if (showType != 1) {
            showType1 = showType == 2 ? 5 : 1;
        }
        argument.putInt("DIALER_SHOW_TYPE", showType1);
        activityRef.get().startActivity(new Intent(activityRef.get(), ShowDetailActivity.class).putExtra("argument_bundle", argument));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row before
        // setItems supplies a list.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ShowBean> items) {
        // The caller's list is kept by reference, so later changes to it show up only after
        // another refresh.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNull2
    @Override
    public LocalDialerShowViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        return new LocalDialerShowViewHolder(contentView);
    }

    public void setRange(int rangeStart, int rangeEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 LocalDialerShowViewHolder holder, int position) {
        ShowBean showBean = items.get(position);
        Glide.with(activityRef.get()).load(showBean.getDetailcover()).into(holder.bgImage);
        // The listener captures the holder rather than the bound position, so each tap looks up
        // the row's current position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openShowActivity(holder));
    }

    public class LocalDialerShowViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView bgImage;

        public LocalDialerShowViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);

            bgImage = itemView.findViewById(R.id.iv_show_bg);
        }
    }
}
