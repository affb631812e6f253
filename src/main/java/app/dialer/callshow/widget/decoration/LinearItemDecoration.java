package app.dialer.callshow.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of space pixels between the items of a vertical or horizontal list; with includeEdge the list's two ends
 * get the gap too.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int orientation;
    private final boolean includeEdge;

    public LinearItemDecoration(int space, int orientation, boolean includeEdge) {
        this.space = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        int before = position > 0 || includeEdge ? space : 0;
        int after = last && includeEdge ? space : 0;
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
