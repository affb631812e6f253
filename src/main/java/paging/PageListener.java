package paging;

/**
 * Hears the pages of a PagingLayoutManager: the first layout, a page leaving the screen and a page settling.
 */
public interface PageListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
