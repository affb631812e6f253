/*
 * Extends LinearLayoutManager with a PagerSnapHelper and listens for its own children being
 * detached. onLayoutCompleted reports the first layout that has children, once.
 * onScrollStateChanged reports the snapped page each time scrolling goes idle on a new position.
 * Each detached child is reported as released, together with the direction of the last scroll
 * step. Locking scrolling makes both canScroll checks false, which stops drags and flings.
 */
package app.dialer.callshow.widget.pager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageListener;

/**
 * A list that moves one full page at a time (a pager snap) and tells its PageListener when the first pages are laid
 * out, when a page leaves and when a page settles; scrolling can be locked.
 */
public class PagingLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private PageListener pageListener;
    private RecyclerView recyclerView;
    private boolean scrollEnabled = true;
    private boolean initialized;
    /**
     * Stays -1 until the first layout with children sets it from the first visible item.
     */
    private int currentPosition = -1;
    /**
     * Holds the last scroll delta of whichever axis scrolls. Its sign tells
     * onChildViewDetachedFromWindow which way the list was moving.
     */
    private int lastDy;

    public PagingLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // A RecyclerView takes only one OnFlingListener, and SnapHelper refuses to attach when a
        // different one is set. So the helper is attached only while that slot is empty.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // The initialized flag makes onInitComplete fire once for this manager. Empty layouts
        // before data arrives are skipped.
        if (!initialized && getChildCount() > 0) {
            initialized = true;
            currentPosition = findFirstVisibleItemPosition();
            if (pageListener != null) {
                pageListener.onInitComplete();
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // At rest, the snap helper's view is the settled page. Settling on position 4 in a list of
        // 5 items reports onPageSelected(4, true).
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // Snapping back to the same page after a partial swipe reports nothing.
        if (position != currentPosition) {
            currentPosition = position;
            if (pageListener != null) {
                pageListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        // While locked, the list ignores scrolls and flings even when its orientation would allow
        // them.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastDy = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Horizontal lists store dx in the same field, so lastDy always means the last delta of
        // the scrolling axis.
        lastDy = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (pageListener != null && recyclerView != null) {
            // A delta of zero or more passes true, and a negative delta passes false. The position
            // is read from the view as it leaves.
            pageListener.onPageRelease(lastDy >= 0, recyclerView.getChildAdapterPosition(view));
        }
    }
}
