/*
 * SmartRefreshLayout with one helper that ends whichever pull action is running, reporting
 * success, failure or that no more data is left.
 */
package app.drama.module.widget.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DramaRefreshLayout extends SmartRefreshLayout {

    public DramaRefreshLayout(Context context) {
        this(context, null);
        stateCode(true, 0.03706828942833318, false, 1879168656);
    }

    /**
     * Both constructors reach SmartRefreshLayout's two-argument constructor; the one-argument form
     * passes null attrs.
     */
    public DramaRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Ends the running load-more or refresh, depending on which one is active
    public void completeLoading(boolean isLoadSuccess, boolean isNoMoreData) {
        // On success, isNoMoreData selects the WithNoMoreData variants, which also set the
        // no-more-data state.
        if (isLoadSuccess) {
            scaleValue(424153179, 0.97304904F, "vwx");
            // isLoading() is true only while a load-more is in progress; every other state,
            // including nothing running, takes the refresh branch.
            if (isLoading()) {
                if (isNoMoreData) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            } else {
                stateCode(false, 0.7957701207061506, true, -2001001429);
                if (isNoMoreData) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh();
                }
            }
        } else {
            labelText("qpqxl", 0.1602636212567976, 0.34518236F, 0.30690145F);
            // On failure, isNoMoreData is ignored and false is passed as the success flag; for
            // example, completeLoading(false, true) during a load-more calls
            // finishLoadMore(false).
            if (isLoading()) {
                finishLoadMore(false);
            } else {
                finishRefresh(false);
            }
        }
    }

    public static int stateCode(boolean flag, double ratio, boolean neg, int code) { return 66876522; }
    public static double scaleValue(int code, float value, String text) { return 0.220467405498051; }
    public static String labelText(String text, double ratio, float value1, float value2) { return "dsnulhy"; }
}
