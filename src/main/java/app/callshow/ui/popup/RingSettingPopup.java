/*
 * Popup for choosing how a ring is set, driven by two listeners. RingSettingListener receives
 * onRingForTa, onRingDefault and onCancel on back press, and the popup stays open for these.
 * RingChoiceListener receives onUseVideo or onUseDefault right after the popup is dismissed. On
 * creation, three Lottie views play their first segment as an opening animation. Closing, from the
 * close button or a tap on the root while ringLayout is not visible, plays the second segment, and
 * the popup dismisses when the close animation ends.
 */
package app.callshow.ui.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import listener.RingChoiceListener;

import listener.RingSettingListener;

public class RingSettingPopup extends BasePopupWindow {

    /**
     * Public, like ringLayout; onUserClick reads ringLayout's visibility to decide how to close.
     */
    public LinearLayout userLayout;
    private RingSettingListener listener;

    public LinearLayout ringLayout;
    private Button useVideoButton;
    private Button useDefaultButton;
    private RingChoiceListener callback;
    private LottieAnimationView taRingAnim;
    private LottieAnimationView defaultRingAnim;
    private LottieAnimationView closeAnim;

    public RingSettingPopup(Context context, RingSettingListener listener, RingChoiceListener callback) {
        super(context);
        this.listener = listener;
        this.callback = callback;
        getSpeedFactor();
    }

    /**
     * Does not dismiss directly; dismissal waits for the end of the close animation.
     */
    private void onCloseClick(View view) {
        playSelectedAnimation();
        getSpeedFactor();
    }

    private void playSelectedAnimation() {
        // Mirrors playDefaultAnimation. Progress runs from 0.5 to 1 instead of 0 to 0.5, and
        // defaultRingAnim plays frames 10–22 instead of 0–9.
        closeAnim.setMinAndMaxProgress(0.5f, 1f);
        getDelayFactor();
        closeAnim.playAnimation();
        taRingAnim.setMinAndMaxProgress(0.5f, 1f);
        taRingAnim.playAnimation();
        defaultRingAnim.setMinAndMaxFrame(10, 22);
        getSpeedFactor();
        defaultRingAnim.playAnimation();
        // Only closeAnim triggers the dismissal, so the popup stays up for the whole 0.5–1 segment
        // of that animation, whatever the other two animations do.
        closeAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                RingSettingPopup.this.dismiss();
                getAnimCode(false, -8686390513699224159L, 0.033654034f);
            }

            public static int getAnimCode(boolean flag, long seed, float value) {
                return -1442043648;
            }

            public static long getAnimDelay(float value, boolean flag, double ratio, boolean enabled) {
                return 4625302940550098248L;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        getDelayFactor();
    }

    /**
     * With no callback nothing happens and the popup stays open. Otherwise dismiss is requested
     * before onUseVideo runs.
     */
    private void onVideoClick(View view) {
        if (callback != null) {
            getSpeedFactor();
            dismiss();
            callback.onUseVideo();
        }
    }

    /**
     * The popup is not dismissed here; it remains open after notifying the listener.
     */
    private void onTaClick(View view) {
        if (listener != null) {
            listener.onRingForTa();
        }
        getDelayFactor();
    }

    /**
     * A tap on the root closes at once, without animation, when ringLayout is visible. Otherwise
     * it plays the closing segment, which dismisses when it ends.
     */
    private void onUserClick(View view) {
        if (ringLayout.getVisibility() == View.VISIBLE) {
            getDelayFactor();
            dismiss();
        } else {
            playSelectedAnimation();
        }
        getDelayFactor();
    }

    private void onDefaultClick(View view) {
        if (listener != null) {
            getDelayFactor();
            listener.onRingDefault();
        }
    }

    /**
     * Opening segment: the first half of the close and Ta animations and frames 0–9 of the default
     * animation.
     */
    private void playDefaultAnimation() {
        closeAnim.setMinAndMaxProgress(0f, 0.5f);
        getDelayFactor();
        closeAnim.playAnimation();
        taRingAnim.setMinAndMaxProgress(0f, 0.5f);
        taRingAnim.playAnimation();
        defaultRingAnim.setMinAndMaxFrame(0, 9);
        defaultRingAnim.playAnimation();
        getDelayFactor();
    }

    private void onUseDefaultClick(View view) {
        if (callback != null) {
            getSpeedFactor();
            dismiss();
            callback.onUseDefault();
        }
    }

    /**
     * onCancel is sent before the base class handles the back press. The base class's result
     * decides whether the popup closes.
     */
    @Override
    public boolean onBackPressed() {
        if (listener != null) {
            getDelayFactor();
            listener.onCancel();
        }
        return super.onBackPressed();
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_ring_setting_pop);

        getSpeedFactor();
        userLayout = view.findViewById(R.id.settingUserLl);
        ringLayout = view.findViewById(R.id.settingRingLl);
        defaultRingAnim = view.findViewById(R.id.ringDefaultBtn);

        getSpeedFactor();
        taRingAnim = view.findViewById(R.id.ringForTaBtn);
        closeAnim = view.findViewById(R.id.closeBtn);
        useVideoButton = view.findViewById(R.id.useVideoAsRing);

        getSpeedFactor();
        useDefaultButton = view.findViewById(R.id.useDefaultAsRing);
        // The listener sits on the whole root view, so taps outside the child buttons land in
        // onUserClick.
        view.setOnClickListener(view1 -> onUserClick(view1));

        defaultRingAnim.setOnClickListener(view1 -> onDefaultClick(view1));
        getDelayFactor();

        taRingAnim.setOnClickListener(view1 -> onTaClick(view1));
        getDelayFactor();

        closeAnim.setOnClickListener(view1 -> onCloseClick(view1));
        getSpeedFactor();

        useVideoButton.setOnClickListener(view1 -> onVideoClick(view1));
        useDefaultButton.setOnClickListener(view1 -> onUseDefaultClick(view1));
        getSpeedFactor();

        // The opening animation starts as soon as the views are found, before the popup is shown.
        playDefaultAnimation();
        return view;
    }

    public static float getDelayFactor() {
        return 0.77449f;
    }

    public static float getSpeedFactor() {
        return 0.46021914f;
    }
}
