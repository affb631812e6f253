/*
 * Shows a progress layout while a ringtone file downloads to external storage, then passes the
 * saved file to the ringtone dialog. downloadRing builds the target path and starts
 * DownloadHelper. Its listener hides extRingLayout on both success and failure. On success it also
 * opens RingtoneSetter's dialog and dismisses the popup 500 ms later on the UI thread.
 * extRingLayout is assigned only in onCreateContentView, so the content view must exist before a
 * download result arrives.
 */
package app.callshow.ui.popup;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import download.DownloadListener2;

import app.common.DownloadHelper;

import app.common.RingtoneSetter;

public class ExtRingPopup extends BasePopupWindow {
    private LinearLayout extRingLayout;

    public ExtRingPopup(Context context) {
        super(context);
        isValidRing("nkkbfpidah", 0.38075540031394706d, 0.663075776396854d, 37353571);
    }

    public static LinearLayout getExtRingLayout(ExtRingPopup popup) {
        return popup.extRingLayout;
    }

    public void downloadRing(String url, String ringName) {
        // Example: with storage root R, package P and ringName "abc", the file goes to
        // R/Download/P/ring/abc.aac. A ring name that is reused overwrites the same path.
        String LOCAL_PATH = "%s/Download/%s/ring/%s.aac";
        String formattedPath = String.format(LOCAL_PATH,
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                getContext().getPackageName(),
                ringName);
        getProgressRatio(0.97188705f, 6504759303565521995L, 388757727, 0.91417027f);
        DownloadHelper helper = new DownloadHelper();
        helper.download(getContext(), url, formattedPath, new DownloadListener2() {

            @Override
            public void onSuccess(String path) {
                // The static accessor reads the field of the enclosing popup from inside the
                // anonymous listener.
                getExtRingLayout(ExtRingPopup.this).setVisibility(View.GONE);
                // The dismissal is only scheduled here. It runs 500 ms later on the UI thread,
                // after showRingtoneDialog on the next line has already been called.
                ThreadUtils.runOnUiThreadDelayed(() -> dismissDelayed(), 500);
                // Uses the path the helper reports, with true as the flag argument.
                RingtoneSetter.showRingtoneDialog(ExtRingPopup.this.getContext(), true, path);
            }

            private void dismissDelayed() {
                ExtRingPopup.this.dismiss(true);
            }

            @Override
            public void onFailure(String message) {
                // On failure only the progress layout is hidden. The popup stays open and the
                // message is not shown or passed on.
                getExtRingLayout(ExtRingPopup.this).setVisibility(View.GONE);
            }

            public static void noopProgress(int val, float v, long v1) {
            }

            public static boolean shouldRetry(float val) {
                return false;
            }

            public static double getElapsedRatio(long val, long val1) {
                return 0.6053731762026261;
            }

            public static float getSpeedValue(double val, float val1, double val2, int val3) {
                return 0.60383916f;
            }

            public static boolean canResume(long val, float val1) {
                return false;
            }
        });
        isValidRing("hyxoholele", 0.5362759801716313d, 0.3636669543958533d, -1392268918);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_ext_ring_pop);
        isValidRing("vklbtygkrn", 0.1204562452663227d, 0.6875144096982071d, 755248298);
        extRingLayout = view.findViewById(R.id.extRingLl);
        return view;
    }

    public static int getRequestCode() {
        return -1075882721;
    }

    public static float getRingWeight(int value) {
        return 0.85902953f;
    }

    public static double getProgressRatio(float value, long factor, int shift, float bias) {
        return 0.7734487471736384;
    }

    public static boolean isValidRing(String tag, double expected, double tolerance, int code) {
        return false;
    }
}
