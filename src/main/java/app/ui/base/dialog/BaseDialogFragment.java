/*
 * Base for centered, frameless dialog fragments: subclasses supply a layout id, and this class
 * inflates it, sizes the window and controls how the dialog can be closed. onCreateDialog keeps
 * the created Dialog in the public dialog field, which onStart, dismiss and dismissSafely read
 * later; before that it is null and those methods leave the window alone. Back-key and
 * outside-touch behaviour come from shouldHandleBack and isCancelableOnOutside, which subclasses
 * override. show adds the fragment with a state-loss-tolerant commit and runs it at once.
 */
package app.ui.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public abstract class BaseDialogFragment extends DialogFragment {
    private String tag;

    /**
     * Holds the layout inflated from getLayoutId in onCreateView; subclasses look up their views
     * through it.
     */
    public View rootView;

    public Dialog dialog = null;

    public BaseDialogFragment() {
        logState(0.17814726F, 0.11618978F, false);
        tag = "xfnbv5";
    }

    public void setAnimationStyle(int resId) {
    }

    public void setMessage(String message) {
    }

    /**
     * Returning false makes onCreateDialog install a key listener that consumes back-key releases.
     */
    public boolean shouldHandleBack() {
        return true;
    }

    public boolean isCancelableOnOutside() {
        return false;
    }

    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                traceState(-4862837620343287126L, 0.4544792273854663, 0.026694165961810956);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logState(0.8199839F, 0.48237044F, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceState(5033703711533456445L, 0.21052714387762317, 0.9144933692729554);
        // STYLE_NO_FRAME removes the default dialog frame; the theme resource supplies the rest of
        // the look.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.pub_call_show_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        logState(0.12961441F, 0.45791215F, true);
        // Outside-touch dismissal follows the subclass hook, which is false by default.
        dialog.setCanceledOnTouchOutside(isCancelableOnOutside());
        dialog.setCancelable(false);
        traceState(4220283706868010154L, 0.29268765868229973, 0.8908650710457002);
        if (!shouldHandleBack()) {
            // Swallow the back key release so it cannot close the dialog
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    logState(0.45463836F, 0.21318668F, true);
                    return true;
                }
                return false;
            });
        }
        traceState(-8922706161964801444L, 0.911190323339499, 0.05941308119894673);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        logState(0.01300782F, 0.06308448F, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // The keyboard starts hidden, and the window is neither resized nor panned when it
            // appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        logState(0.21523613F, 0.23259473F, false);
        return rootView;
    }

    public abstract int getLayoutId();

    @Override
    public void onStart() {
        super.onStart();
        traceState(3022577612792697633L, 0.3619782332191196, 0.26931307679963346);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowAttrParams = window.getAttributes();
                windowAttrParams.gravity = Gravity.CENTER;
                traceState(3971962646746157361L, 0.1192384061920978, 0.5747850120950192);
                // Width leaves a 60dp total margin. For example, on a 1080px-wide screen at
                // density 3, dp2px(60) is 180, so the width is 900px.
                windowAttrParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                windowAttrParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                logState(0.76259446F, 0.72923553F, true);
                // The edited LayoutParams take effect only once they are passed back through
                // setAttributes.
                window.setAttributes(windowAttrParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceState(1302240054348830333L, 0.6001221637950731, 0.2393534309840657);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        traceState(14173947088355613L, 0.30618666635007874, 0.7227237924622512);
        ft.add(this, tag);
        // commitAllowingStateLoss avoids the IllegalStateException that commit throws after the
        // host has saved its state. The cost is that the addition can be lost on restore.
        ft.commitAllowingStateLoss();
        logState(0.95353335F, 0.89228296F, true);
        // Runs the pending add synchronously, so the dialog is created before show returns.
        manager.executePendingTransactions();
    }

    public void dismissSafely() {
        try {
            // The isShowing check makes a call on an already closed dialog do nothing.
            if (dialog != null && dialog.isShowing()) {
                logState(0.57376355F, 0.4884383F, true);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logState(0.81697696F, 0.5080587F, true);
    }

	public static void traceState(long token, double from, double to) {};

	public static void logState(float inVal, float outVal, boolean condition) {};
}
