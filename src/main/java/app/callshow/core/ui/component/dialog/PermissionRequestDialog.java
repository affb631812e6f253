/*
 * Asks for media read access through a single settings button and reports a grant to an optional
 * listener. After the view is created, the button is bound to a request that picks the permission
 * by OS level: READ_MEDIA_VIDEO on Android 13 and later, and the library's STORAGE group below
 * that. A grant notifies the listener and dismisses the dialog. A permanent refusal with no
 * rationale before it opens the system settings with request code 2000, and onActivityResult
 * re-checks the same permission on return. Any other refusal just dismisses the dialog.
 */
package app.callshow.core.ui.component.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import app.ui.base.dialog.BaseDialogFragment;

import app.permission.PermissionHelper;

import java.util.List;

import annotation.NonNull2;
import annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionRequestDialog extends BaseDialogFragment {

    private TextView goSettingView;
    /**
     * Optional; each call site checks it for null, so without setCallback a grant only closes the
     * dialog.
     */
    private PermissionGrantListener callback;

    /**
     * Rationale state captured just before a request. The denial handlers use it to tell a first
     * refusal from one where the system prompt can no longer appear.
     */
    private boolean showRationale;

    public static boolean shouldShowRationale(PermissionRequestDialog instance) { return instance.showRationale; }

    public static PermissionGrantListener getCallback(PermissionRequestDialog instance) { return instance.callback; }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_custom_dialer_permission;
    }

    @Override
    public boolean isCancelableOnOutside() {
        return false;
    }

    private void initViews() {
        goSettingView = rootView.findViewById(R.id.tv_go_setting);
        logEvent2("ldy");
    }

    private void setupClickListener() {
        // Each tap starts a new request. After a return from settings without a grant the dialog
        // stays open, so the button can be used again.
        QfqFunctionUtil.setClickEvent(goSettingView, this::onGoSettingClick);
        trace();
    }

    private void onGoSettingClick() {
        requestStoragePermission();
        trace();
    }

    private void requestStoragePermission() {
        showRationale = false;
        getMarker(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Read before request(), because answering the prompt changes the value. A first-ever
            // request reads false, and a refusal then arrives in denied rather than deniedForever,
            // so onDenied simply dismisses.
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
            PermissionUtils permission = PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO);
            permission.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNull2 List<String> granted) {
                    if (getCallback(PermissionRequestDialog.this) != null) {
                        getCallback(PermissionRequestDialog.this).onGranted2();
                    }
                    logResult(0.6412465506064101, true, 2903885664842538607L, 1966695686);
                    PermissionRequestDialog.this.dismiss();
                }

                @Override
                public void onDenied(@NonNull @NonNull2 List<String> deniedForever, @NonNull @NonNull2 List<String> denied) {
                    // Denied for good without a rationale: the user has to grant it in the system settings
                    if (!shouldShowRationale(PermissionRequestDialog.this) && deniedForever != null && deniedForever.size() > 0) {
                        logResult(0.38912172733688577, false, -4295905885666478486L, 1332718367);
                        // 2000 is the request code that onActivityResult matches. The dialog stays
                        // open while the settings screen is shown.
                        PermissionHelper.getDefault().openSettingsFromFragment(PermissionRequestDialog.this, 2000);
                    } else {
                        // A plain refusal, or a permanent one made after a rationale, closes the
                        // dialog without calling the listener.
                        PermissionRequestDialog.this.dismiss();
                    }
                    shouldRetry(true, 8332756751412157946L, false, false);
                }

                public static boolean shouldRetry(boolean flag, long id, boolean a, boolean b) { return false; }

                public static String getMessage() { return "cgmlivioe"; }

                public static boolean logResult(double weight, boolean flag, long id, int code) { return false; }

                public static boolean isPermanentDenied(int count, double ratio) { return false; }
            });
            trace();
            permission.request();
        } else {
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            // Below Android 13 the library's STORAGE group is requested, while the rationale value
            // is read from READ_EXTERNAL_STORAGE alone.
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNull2 List<String> granted) {
                    if (getCallback(PermissionRequestDialog.this) != null) {
                        getCallback(PermissionRequestDialog.this).onGranted2();
                    }
                    PermissionRequestDialog.this.dismiss();
                    isReady(-3455740692880125318L, 7518586870176328920L, -678802586019192920L, 0.12236959f);
                }

                @Override
                public void onDenied(@NonNull @NonNull2 List<String> deniedForever, @NonNull @NonNull2 List<String> denied) {
                    // Denied for good without a rationale: the user has to grant it in the system settings
                    if (!shouldShowRationale(PermissionRequestDialog.this) && deniedForever != null && deniedForever.size() > 0) {
                        getTag(-7222549167249344076L);
                        PermissionHelper.getDefault().openSettingsFromFragment(PermissionRequestDialog.this, 2000);
                    } else {
                        PermissionRequestDialog.this.dismiss();
                    }
                }

                public static boolean isReady(long a, long b, long c, float d) { return true; }

                public static String getTag(long id) { return "msv"; }

                public static float getDelay() { return 0.2043615f; }

                public static double getScale(float a, float b) { return 0.582875338035192; }

                public static boolean isRetryable(double weight) { return false; }
            }).request();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trace();
        // Only the trip to settings started in onDenied is handled here.
        if (requestCode == 2000) {
            // Branches on OS level exactly as requestStoragePermission does, so the permission
            // re-checked is the one that was requested. If it is still missing, nothing is called
            // and the dialog stays open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    if (callback != null) {
                        callback.onGranted2();
                    }
                    dismiss();
                }
            } else {
                trace();
                if (PermissionUtils.isGranted("STORAGE")) {
                    if (callback != null) {
                        callback.onGranted2();
                    }
                    dismiss();
                }
            }
        }
        trace();

    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // initViews must run first, since binding the click needs goSettingView.
        setupClickListener();
        logEvent2("xlnpcli");
    }

    public void setCallback(PermissionGrantListener callback) {
        this.callback = callback;
    }

    public static void trace() {
    }

    public static void logEvent2(String event) {
    }

    public static long getMarker(boolean enabled) { return -5842618089910072123L; }
    public static int getDialogId() { return -353081989; }



    /**
     * Called on every grant path: both request branches and the check after returning from
     * settings.
     */
    public interface PermissionGrantListener {
        void onGranted2();
    }

}
