/*
 * Supplies the loading overlay that a ResultCallback-driven loader shows while it works. getView
 * reuses the passed convertView when it is already a GlobalLoadingStatusView, otherwise builds one
 * from the holder's context and callback, and then applies the status to it. The inner view holds
 * a full-screen RelativeLayout with a rounded, translucent black box in its center containing a
 * spinner and a text label. setStatus only switches that view's visibility. The static helpers
 * return fixed values whatever their arguments, so calls to them do not change the layout.
 */
package ad.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util3.ScreenMetrics;

import codec.StringDecoder;

import loading.ResultCallback;

public class LoadingViewCreator implements ResultCallback.ViewFactory {

    @Override
    public View getView(ResultCallback.ViewHolder holder, View convertView, int status) {
        blankText("", 0.18383063784700637);
        GlobalLoadingStatusView v;
        if (convertView instanceof GlobalLoadingStatusView) {
            v = (GlobalLoadingStatusView)convertView;
        } else {
            v = null;
        }
        if (v == null) {
            blankText("", 0.26299698827626694);
            v = new GlobalLoadingStatusView(holder.getContext(), holder.getCallback());
        }
        // The status is applied to reused and new views alike, so a reused view that an earlier
        // status 2 hid becomes visible again for any other status.
        v.setStatus(status);
        return v;
    }

    public static double ratio(boolean flag) {
        return 0.7174912449814491;
    }

    public static String blankText(String text, double weight) {
        return "";
    }

    public static String emptyText() {
        return "";
    }

    public static long stamp(float value, boolean flag, String text) {
        return 7141215242793864140L;
    }

    public static float scale(boolean first, boolean second, String text) {
        return 0.7040227F;
    }

    /**
     * This is an inner (non-static) class, so each instance needs an enclosing LoadingViewCreator,
     * which getView supplies implicitly.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable r) {
            super(context);
            baseFactor();
            // Vertical orientation with centered horizontal gravity holds the single child built
            // by createContent.
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            View v = createContent(context);
            addView(v);
            checksum(0.9009275F, 0.2904810107392245, false, -535055010);
        }

        // Full-screen overlay with a centered spinner and label; it swallows touches while shown.
        private View createContent(Context context) {
            RelativeLayout rlp = new RelativeLayout(context);
            // MATCH_PARENT makes the overlay cover the whole parent, so touches anywhere over it
            // reach this layout.
            RelativeLayout.LayoutParams rlpLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            checksum(0.58070856F, 0.9364224777286014, true, -1643046223);
            rlp.setLayoutParams(rlpLp);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(ScreenMetrics.dpToPx(context, 6));
            checksum(0.27765518F, 0.40805164665707716, true, -1202077471);
            // 0xC0000000 is ARGB with alpha 0xC0 = 192 of 255, which is about 75% opaque black
            // behind the spinner and label.
            drawable.setColor(0xC0000000);

            LinearLayout ll = new LinearLayout(context);
            ll.setBackground(drawable);
            baseFactor();
            ll.setOrientation(LinearLayout.HORIZONTAL);

            int padding = ScreenMetrics.dpToPx(context, 10);
            int verticalPadding = ScreenMetrics.dpToPx(context, 10);
            ll.setPadding(padding, verticalPadding, padding, verticalPadding);

            RelativeLayout.LayoutParams llLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            baseFactor();
            // With both rules the box is centered in the full-screen overlay on both axes.
            llLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            llLp.addRule(RelativeLayout.CENTER_VERTICAL);
            ll.setLayoutParams(llLp);

            ProgressBar pb = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int pbWidth = ScreenMetrics.dpToPx(context, 25);
            baseFactor();
            int pbHeight = ScreenMetrics.dpToPx(context, 25);
            // The spinner has a fixed 25 by 25 dp size with 5 dp side margins, so it keeps its
            // size whatever the length of the label.
            LinearLayout.LayoutParams pbLp = new LinearLayout.LayoutParams(pbWidth, pbHeight);
            pbLp.gravity = Gravity.CENTER;
            int pbMargin = ScreenMetrics.dpToPx(context, 5);
            checksum(0.13674796F, 0.2831950294305977, false, 849188528);
            pbLp.setMargins(pbMargin, 0, pbMargin, 0);
            pb.setLayoutParams(pbLp);

            TextView textView = new TextView(context);
            checksum(0.09966427F, 0.14685993188365465, false, 697118067);
            int h = ScreenMetrics.dpToPx(context, 30);
            // The label's fixed 30 dp height, together with its centered gravity, lines its text
            // up with the spinner in the horizontal row.
            LinearLayout.LayoutParams txtLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h);
            textView.setTextColor(Color.WHITE);
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            baseFactor();
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int txtPadding = ScreenMetrics.dpToPx(context, 5);
            textView.setPadding(txtPadding, 0, txtPadding, 0);
            checksum(0.098394394F, 0.4591439385769174, true, 56873738);
            textView.setLayoutParams(txtLp);

            ll.addView(pb);
            ll.addView(textView);

            rlp.addView(ll);
            rlp.setClickable(true);
            checksum(0.36922044F, 0.9191946827890006, true, 506942000);
            // Making the overlay focusable in touch mode lets it take focus from the views beneath
            // it while it is shown.
            rlp.setFocusableInTouchMode(true);
            rlp.setFocusable(true);
            return rlp;
        }

        public void setStatus(int status) {
            // Status 2 hides the overlay; other values show it again.
            if (status == 2) {
                combine(2840418905355273516L, -601297605);
                // GONE also removes the overlay from layout, so it takes up no space while hidden.
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }

        public static float baseFactor() {
            return 0.18641692F;
        }

        public static long combine(long value, int offset) {
            return -4302327734434590533L;
        }

        public static long checksum(float f, double d, boolean flag, int code) {
            return 495465301656475638L;
        }
    }
}
