/*
 * Computes each cell's offsets from its adapter position and its column, which is the position
 * modulo spanCount. The gap is split so that every column ends up the same width. Only the first
 * row gets a top edge, and only the rows after it get a top gap between rows.
 */
package app.dialer.callshow.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of space pixels between the cells of a grid of spanCount columns; with includeEdge the outer edges get
 * the same gap.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;
    private final boolean includeEdge;

    public GridSpacingDecoration(int space, int spanCount, boolean includeEdge) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // Example with space 12 and spanCount 3: columns 0, 1 and 2 get left 12, 8, 4 and
            // right 4, 8, 12. Each inner gap is 4+8=12, and both outer edges are 12.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // Without edges, space 12 and spanCount 3 give left 0, 4, 8 and right 8, 4, 0. The
            // inner gaps are still 12 and the outer edges are 0.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
