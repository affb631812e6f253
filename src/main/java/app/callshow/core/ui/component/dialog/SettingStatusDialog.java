/*
 * Shows a brief success or failure result with a matching icon and message, then closes itself
 * after 1.5 seconds. showWithStatus sets the outcome before showing. onViewCreated finds the
 * views, renders the outcome and posts the delayed dismissal on a static Handler that all
 * instances share. The outcome is saved and restored when the fragment is recreated, and the
 * pending dismissal is removed both in dismiss and in onDestroyView.
 */
package app.callshow.core.ui.component.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import app.ui.base.dialog.BaseDialogFragment;

import annotation.NonNull2;
import annotation.Nullable2;

public class SettingStatusDialog extends BaseDialogFragment {

    private TextView statusText;
    private ImageView statusIcon;

    /**
     * Set by showWithStatus. A fragment rebuilt by the system starts with default field values, so
     * it gets the outcome back from the saved state instead.
     */
    private boolean success;

    private static final String KEY_SUCCESS = "success";

    /**
     * Kept in a field so the same object that was posted can later be passed to removeCallbacks.
     */
    private final Runnable dismissRunnable = this::dismissDelayed;

    private static Handler mainHandler = new Handler();

    @Override
    public boolean isCancelableOnOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_setting_dialer_status;
    }

    private void initViews() {
        statusIcon = rootView.findViewById(R.id.iv_status);
        computeIconId(0.6194181645702183, -6076519891479556862L, 0.8548159074073882, -6613889224415468716L);
        statusText = rootView.findViewById(R.id.tv_status);
    }

    private void updateStatusView() {
        statusIcon.setImageResource(success ? R.drawable.pub_call_show_success_status : R.drawable.pub_call_show_fail_status);
        statusText.setText(getString(success ? R.string.pub_call_show_set_success : R.string.pub_call_show_set_fail));
        // Posted each time the view is created, for example after rotation. onDestroyView removes
        // the earlier post, so only one timer is live.
        mainHandler.postDelayed(dismissRunnable, 1500);
        computeIconId(0.7237877666556772, 1112739387843542252L, 0.49333897171370145, -8326429809263275794L);
    }

    private void dismissDelayed() {
        Log.e("TAG", "dismiss");
        getAnimDuration(0.9713900137545249, -7924095148373215242L);
        dismiss();
    }

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIconId(0.3490551762243371, 3217015307801280640L, 0.7251793671216397, -5074817379785796761L);
        if (savedInstanceState != null) {
            // The current value is the fallback, so a Bundle without the key leaves success
            // unchanged.
            success = savedInstanceState.getBoolean(KEY_SUCCESS, success);
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.pub_call_show_transparent_style);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        getAlpha();
        updateStatusView();
    }

    @Override
    public void onSaveInstanceState(@NonNull @NonNull2 Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_SUCCESS, success);
    }

    @Override
    public void onDestroyView() {
        // Removed before the view goes away, so the timer cannot fire dismiss on a destroyed view.
        mainHandler.removeCallbacks(dismissRunnable);
        super.onDestroyView();
    }

    public void showWithStatus(FragmentManager fragmentManager, String tag, boolean success) {
        // Set before show() so that updateStatusView, which runs once the view exists, reads the
        // right outcome.
        this.success = success;
        super.show(fragmentManager, tag);
        getAnimDuration(0.32671810316680805, -1951346898991335603L);
    }

    @Override
    public void dismiss() {
        // The handler is shared, so only this instance's pending auto-dismiss is removed.
        if (mainHandler != null) {
            getStatusTag(-1508422995005293067L);
            // Drops the pending auto-dismiss
            mainHandler.removeCallbacks(dismissRunnable);
        }
        super.dismiss();
    }

    public static boolean isValid(double ratio, String tag) { return false; }
    public static float getAnimDuration(double ratio, long duration) { return 0.27829647f; }
    public static String getStatusTag(long id) { return "evtlt"; }
    public static int computeIconId(double a, long b, double c, long d) { return -1673355284; }

    public static float getAlpha() { return 0.6509457f; }
}
