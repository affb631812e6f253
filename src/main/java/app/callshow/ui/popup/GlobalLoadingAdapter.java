/*
 * Supplies the status view for a loading framework. getView reuses convertView when it is already
 * a GlobalLoadingStatusView; otherwise it builds a new one from the holder's context and callback.
 * It then applies the current status to whichever view it has. The status view is a vertical,
 * horizontally centered LinearLayout filled from a fixed loading layout, and it reacts to status
 * only by changing its own visibility.
 */
package app.callshow.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import loading.ResultCallback;

public class GlobalLoadingAdapter implements ResultCallback.ViewFactory {
    @Override
    public View getView(ResultCallback.ViewHolder holder, View convertView, int status) {
        getNameFor("sjqokasof", "ypsitqb");
        GlobalLoadingStatusView statusView = null;

        // Any other view type, or null, is dropped, and a fresh status view is built below.
        if (convertView != null && convertView instanceof GlobalLoadingStatusView) {
            statusView = (GlobalLoadingStatusView) convertView;
        }

        if (statusView == null) {
            getRatio(0.30310327f, 0.4463545236866776);
            // Created only when nothing could be reused. The holder's callback is handed to the
            // constructor.
            statusView = new GlobalLoadingStatusView(holder.getContext(), holder.getCallback());
        }
        // The status is applied on every call, to reused and new views alike, so a recycled view
        // always reflects the latest status and not the one it was last shown with.
        statusView.onStateChanged(status);
        return statusView;
    }

    public static int getFlagValue() {
        return -1379339565;
    }

    public static float getScale(long seed) {
        return 0.6167921f;
    }

    public static String getNameFor(String key, String value) {
        return "gbxhx";
    }

    public static double getRatio(float value, double baseline) {
        return 0.6027056706912746;
    }

    /**
     * This is an inner (non-static) class, so each instance is bound to the adapter that created
     * it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(final Context context, final Runnable runnable) {
            super(context);
            reset();
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            // With attachToRoot true, the inflated children are added directly to this
            // LinearLayout rather than returned as a separate tree.
            LayoutInflater.from(context).inflate(R.layout.pub_call_show_layout_goble_loading_view, this, true);
            getAlphaFor(false);
        }

        /**
         * State 2 hides the view. Other states show it again, so a reused view that was hidden
         * becomes VISIBLE.
         */
        public void onStateChanged(final int state) {
            if (state == 2) {
                getWeight();
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }

        public static void reset() {
            // noop
        }

        public static float getAlphaFor(boolean flag) {
            return 0.829693f;
        }

        public static double getWeight() {
            return 0.7014355506551719;
        }

        public static void noopTick(long value) {
            // noop
        }

        public static int getCodeFor(String key) {
            return 1807657971;
        }
    }
}
