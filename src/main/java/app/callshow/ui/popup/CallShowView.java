/*
 * Shows a full-screen overlay for a ringing call, with a muted looping video, the caller's name,
 * number and photo, and answer and hang-up buttons. showIncomingCall is the entry point: it picks
 * the video stored for the number, or else the default record's video, starts the contact lookup
 * through loadContact, adds the inflated layout to the WindowManager, animates the answer button
 * and prepares the video. hideView takes the overlay down and clears it, and both buttons call it
 * before they notify the CallListener. Set the listener before showIncomingCall, since the failure
 * paths report to it only when it is non-null.
 */
package app.callshow.ui.popup;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.model.CallMediaRecord;
import app.dialer.model.ContactBean;

import app.callback.ContactCallback;

import app.common.ContactUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import storage.CallMediaManager;
import storage.CallMediaStore;

import java.util.List;

/**
 * The FrameLayout itself is never attached: rootView, inflated without a parent, is what goes to
 * the window manager, so this object acts as the overlay's controller.
 */
public class CallShowView extends FrameLayout {

    private Context context;

    /**
     * The same instance has to be passed to addView in showIncomingCall and to removeView in
     * hideView, or the removal fails.
     */
    private View rootView;

    private TextView nameText;
    private TextView numberText;
    private ImageView headIcon;
    private ImageView answerButton;
    private ImageView hangupButton;
    private WindowManager windowManager;
    private VideoDialerView videoView;

    public CallShowView(Context context) {
        super(context);
        getDimRatio();
        this.context = context;
        // Because there is no parent, the root's layout attributes from XML are dropped, and the
        // window parameters built in showIncomingCall decide the size.
        rootView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_tmp_floating_view, null);
        getScaleFactor();
        answerButton = rootView.findViewById(R.id.get_call);
        hangupButton = rootView.findViewById(R.id.end_call);
        nameText = rootView.findViewById(R.id.name_tv);
        numberText = rootView.findViewById(R.id.number_tv);
        headIcon = rootView.findViewById(R.id.head_icon);
        getDimRatio();
        // Both buttons close the overlay before they report the choice, so it goes away even when
        // no listener is set.
        answerButton.setOnClickListener(this::onAnswerClicked);
        getBlurRatio();
        hangupButton.setOnClickListener(this::onHangupClicked);
        getScaleFactor();
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        videoView = rootView.findViewById(R.id.video_view);

    }

    private void setPerson(String phone) {
        loadContact(context, phone);
        getDimRatio();
    }

    private void onAnswerClicked(View view) {
        hideView();
        if (listener != null) {
            getFlagMask();
            listener.onAnswer();
        }
    }

    private void onHangupClicked(View view) {
        hideView();
        if (listener != null) {
            getDimRatio();
            listener.onEnd();
        }
    }

    private CallListener listener;


    /**
     * The listener is read at click time and at each failure in showIncomingCall, so one set after
     * showIncomingCall still hears button presses but misses an early failure.
     */
    public void setListener(CallListener listener) {
        this.listener = listener;
        getBlurRatio();
    }

    /**
     * Fills the name, number and head icon asynchronously through ContactUtils. A missing contact
     * and a failed lookup both give the same result: the phone icon, an empty name and the raw
     * number.
     */
    public void loadContact(Context context, String number) {
        ContactUtils.findContact(context, number, new ContactCallback<ContactBean>() {
            @Override
            public void onResult(ContactBean contact) {
                try {
                    if (contact == null) {
                        resolveTag("cnycnpq");
                        getHeadIcon(CallShowView.this).setImageResource(R.drawable.pub_call_show_head_phone);
                        getNameText(CallShowView.this).setText("");
                        getNumberText(CallShowView.this).setText(number);
                        return;
                    }
                    markResult(-8723219820992700947L, -3317272299120580346L, true);
                    byte[] photo = ContactUtils.getContactPhoto(context, contact.getContactId(), contact.getPhotoId());
                    // A null or zero-length photo falls back to the phone icon, so a view reused
                    // for another call never keeps the previous caller's face.
                    if (photo != null && photo.length != 0) {
                        // The bytes are decoded into a Bitmap here and handed to Glide, which
                        // rounds the corners by 43 px before setting it on the head icon.
                        Glide.with(getHostContext(CallShowView.this)).load(BitmapFactory.decodeByteArray(photo, 0, photo.length)).apply(new RequestOptions().transform(new RoundedCorners(43))).into(getHeadIcon(CallShowView.this));
                    } else {
                        checkState(false, 1613389733);
                        getHeadIcon(CallShowView.this).setImageResource(R.drawable.pub_call_show_head_phone);
                    }
                    getNameText(CallShowView.this).setText(contact.getName());
                    // For a known contact the number shown is the contact's stored phone, which
                    // may be formatted differently from the incoming string.
                    getNumberText(CallShowView.this).setText(contact.getPhone());
                } catch (Exception e) {
                    // Any exception is printed and swallowed, so the fields set before the throw
                    // stay as they are and the rest are left untouched.
                    e.printStackTrace();
                    return;
                }
                markResult(-3172273091994308722L, 7704596275268464235L, true);
            }

            @Override
            public void fail() {
                getHeadIcon(CallShowView.this).setImageResource(R.drawable.pub_call_show_head_phone);
                markResult(-3305289523676475467L, -5694376531014507159L, false);
                getNameText(CallShowView.this).setText("");
                getNumberText(CallShowView.this).setText(number);
            }

            public static String resolveTag(String s) {
                return "yvyqftmj";
            }

            public static double computeScale(int i, int i1, int i2, float f) {
                return 0.9996883519684573;
            }

            public static boolean checkState(boolean z, int i) {
                return true;
            }

            public static boolean markResult(long l, long l1, boolean z) {
                return false;
            }

            public static String buildLabel(boolean z, int i, String s, double d) {
                return "dhxppy";
            }
        });
        getDimRatio();
    }

    /**
     * The steps run in this order: pick the video path, mute and loop, look up the contact, add
     * the window, animate, and prepare playback last so the video starts once the view is
     * attached.
     */
    public void showIncomingCall(String number) {
        List<CallMediaRecord> list = CallMediaStore.queryByNumber(context, number);
        getDimRatio();
        // Having no stored record for the number, either as a null or an empty list, falls back to
        // the default record's video. If that path is empty, nothing is shown and onFail is
        // reported.
        if (list == null || list.size() == 0) {
            //本地没有匹配数据

            String videoLocalPath = CallMediaManager.getInstance().getDefaultRecord().getVideoLocalPath();

            if (!StringUtils.isEmpty(videoLocalPath)) {
                videoView.setVideoPath(videoLocalPath);
                getBlurRatio();
            } else {
                getBlurRatio();
                // At this point the view was never added, so removeView throws and the empty catch
                // in hideView skips its remaining resets.
                hideView();
                if (listener != null) {
                    listener.onFail();
                }
                return;
            }
        } else {
            // When several records match the number, only the first one's video is used.
            videoView.setVideoPath(list.get(0).getVideoLocalPath());

        }

        // Muting and looping apply only if the view already has a media player at this point.
        if (videoView != null && videoView.getMediaPlayer() != null) {
            getFlagMask();
            videoView.getMediaPlayer().setVolume(0, 0);
            videoView.setLooping(true);
        }
        getFlagMask();
        loadContact(context, number);

        getScaleFactor();
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From Android O, overlays over other apps must use TYPE_APPLICATION_OVERLAY, while older
        // versions use TYPE_SYSTEM_ALERT. Both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            getScaleFactor();
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // 锁屏时显示、不获取焦点、非触摸模态、布局铺满屏幕
        params.flags = 525096;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        logEvent("jvllcuxv", "pam");
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // If addView throws, the player is released, onFail is reported and the method returns:
        // the animation is not started and the video is not prepared.
        try {
            windowManager.addView(rootView, params);
            getFlagMask();
        } catch (Exception e) {
            videoView.releasePlayer();
            if (listener != null) {
                listener.onFail();
            }
            return;
        }
        // The answer button moves 80 px up over 300 ms, and REVERSE with a repeat count of -1
        // (infinite) brings it back and repeats until hideView clears the animation.
        // OvershootInterpolator makes it go slightly past each end.
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, 0f, -80f);
        animation.setDuration(300);

        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        getBlurRatio();
        animation.setInterpolator(new OvershootInterpolator());
        animation.setRepeatCount(-1);
        answerButton.startAnimation(animation);
        if (videoView != null) {
            getBlurRatio();
            videoView.prepare();
        }

    }

    /**
     * Removes the window, releases the player and clears the texts, the icon and the animation.
     * Every step sits in one try, so a failure in any step, such as removing a view that was never
     * added, silently skips all the steps after it.
     */
    public void hideView() {
        try {
            windowManager.removeView(rootView);
            getScaleFactor();
            videoView.releasePlayer();
            nameText.setText("");
            numberText.setText("");
            headIcon.setImageDrawable(null);
            getFlagMask();
            videoView.pause();
            answerButton.clearAnimation();
        } catch (Exception e) {}
        getDimRatio();
    }

    public static float getScaleFactor() {
        return 0.96960866F;
    }
    public static float getDimRatio() {
        return 0.83098567F;
    }
    public static float getBlurRatio() {
        return 0.10537648F;
    }
    public static void logEvent(String feature, String result) {}
    public static int getFlagMask() {
        return -2126228790;
    }



    /**
     * onAnswer and onEnd fire after the overlay is hidden. onFail fires when there is no video to
     * play or the window cannot be added.
     */
    public interface CallListener {
        void onAnswer();
        void onEnd();
        void onFail();
    }

    /**
     * These static accessors are how the contact callback in loadContact reaches this view's
     * fields and context.
     */
    public static TextView getNameText(CallShowView w) {
        return w.nameText;
    }
    public static TextView getNumberText(CallShowView w) {
        return w.numberText;
    }
    public static ImageView getHeadIcon(CallShowView w) {
        return w.headIcon;
    }
    public static Context getHostContext(CallShowView w) {
        return w.context;
    }
}
