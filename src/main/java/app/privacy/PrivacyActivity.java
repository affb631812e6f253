/*
 * Runs a consent screen whose outcome is stored as a preference flag and also returned to the
 * caller as an activity result. Static helpers read, clear and check that flag, and they start
 * this activity for REQUEST_CODE when the flag is unset. onCreate fills the first panel, or jumps
 * straight to the second panel when the force-show extra is present. The second panel also opens
 * when the user declines on the first panel and the splash config requires the protocol. The
 * agreed flag is written true only in finishWithResult with RESULT_OK, which also notifies the
 * base initializer; the inline links set other flags and report to the tracker without closing the
 * screen.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.util3.ActivityLauncher;
import app.util3.StatusBarHelper;
import app.util.ToastUtils2;
import app.util3.ViewTracker;

import codec.StringDecoder;

import app.R;
import app.config.ConfigManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私政策/用户协议 Activity
 * <p>检查用户是否同意，未同意则展示协议内容等待用户确认。</p>
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Preference key for the agreed flag: isPrivacyAgreed reads it, finishWithResult writes true
     * and resetPrivacy writes false.
     */
    private static final String KEY_PRIVACY_AGREED = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Intent extra that launch sets so that onCreate skips the first panel and shows the protocol
     * panel.
     */
    private static final String EXTRA_FORCE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Both launch and ensurePrivacyAgreed use this request code, so the caller's onActivityResult
     * can match either start.
     */
    public static final int REQUEST_CODE = 70;

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    private CheckBox extraCheckBox;

    /**
     * Read from the app config in onCreate. When it is false, the confirm buttons accept without a
     * ticked box and both checkboxes are hidden.
     */
    private boolean needsAgreement;

    // ── 公开静态方法 ──────────────────────────────────────────────────

    public static boolean isPrivacyAgreed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_PRIVACY_AGREED);
    }

    /**
     * Opens the protocol panel even if the user already agreed, because the extra bypasses the
     * first panel; the caller's transition is replaced with a fade.
     */
    public static void launch(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_FORCE_SHOW, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Returns true at once when the flag is set. Otherwise it starts this activity and returns
     * false, so the caller must wait for the result before going on. A null activity returns false
     * without starting anything.
     */
    public static boolean ensurePrivacyAgreed(Activity activity) {
        if (activity == null) return false;
        if (isPrivacyAgreed(activity.getApplicationContext())) return true;
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Only clears the flag, so the next ensurePrivacyAgreed call launches the screen again.
     */
    public static void resetPrivacy(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_PRIVACY_AGREED, false);
    }

    // ── Lifecycle ─────────────────────────────────────────────────────

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.applyStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it they return null
        // and the calls made on the views fail.
        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);
        needsAgreement = ConfigManager.getInstance().getConfig().isNeedAgreement();

        // 若 Intent 携带强制展示标志，直接展示协议内容
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_FORCE_SHOW, false)) {
            showProtocolContent();
            return;
        }

        // Builds the first panel's body from five decoded segments joined by small newlines, with
        // the first segment styled as a heading.
        final SpannableStringBuilder ssb = new SpannableStringBuilder();
        final String intro1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        ssb.append(intro1);
        appendNewline(ssb);
        ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendNewline(ssb);
        ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendNewline(ssb);
        ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendNewline(ssb);
        ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The heading styling covers only [0, introLen), so it tracks the length of the first
        // segment whatever the later segments contain.
        int introLen = intro1.length();
        ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, introLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                0, introLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, introLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 文末两段可点击链接，按距末尾的固定偏移定位
        ssb.setSpan(new ClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.agreeFromSpan(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the blue link colour that ClickSpan sets and turns the underline off
                // again.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, ssb.length() - 38, ssb.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.declineFromSpan(PrivacyActivity.this);
            }
        }, ssb.length() - 31, ssb.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Sets a 15dip base size over the whole body after the 16dip heading span, which also
        // covers the first segment.
        ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(ssb);
        // LinkMovementMethod routes taps to the ClickSpan instances; without it the links are
        // drawn but do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder agreeSpan = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        agreeSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(agreeSpan);

        SpannableStringBuilder refuseSpan = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        refuseSpan.setSpan(new AbsoluteSizeSpan(15, true), 0, refuseSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(refuseSpan);

        positiveButton.setOnClickListener(this::onPositiveClick);
        negativeButton.setOnClickListener(this::onNegativeClick);
        if (needsAgreement) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    // ── 内部方法 ──────────────────────────────────────────────────────

    private void appendNewline(SpannableStringBuilder ssb) {
        // The newline carries a 4dip size span, so each break adds only a small gap between
        // segments.
        ssb.append("\n", new AbsoluteSizeSpan(4, true),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Positive button on the first panel. It accepts at once when no agreement is needed, and
     * otherwise only when the box is ticked; with the box unticked it shows a short toast and the
     * screen stays open.
     */
    private void onPositiveClick(View v) {
        if (!needsAgreement) {
            finishWithResult(RESULT_OK);
            return;
        }
        if (privacyCheckBox.isChecked()) {
            finishWithResult(RESULT_OK);
        } else {
            final String unchecked = StringDecoder.decode(new byte[]{}, new byte[]{});
            ToastUtils2.showShortToast(getApplicationContext(), unchecked);
        }
    }

    /**
     * Static bridges that let the anonymous spans reach the private link handlers.
     */
    public static void agreeFromSpan(PrivacyActivity instance) {
        instance.handleAgreeLink();
    }

    public static void declineFromSpan(PrivacyActivity instance) {
        instance.handleDeclineLink();
    }

    /**
     * The flag is stored and the initializer notified only for RESULT_OK, before setResult and
     * finish. overridePendingTransition(0, 0) after finish suppresses the closing animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_PRIVACY_AGREED, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Sets the preference under its own decoded key to true and reports the tap. The activity
     * stays open and no result is set.
     */
    private void handleAgreeLink() {
        QfqPreferencesUtil.putBoolean(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ViewTracker.trackAgree(this);
    }

    /**
     * Mirrors handleAgreeLink with its own decoded key and the decline tracking call.
     */
    private void handleDeclineLink() {
        QfqPreferencesUtil.putBoolean(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ViewTracker.trackDecline(this);
    }

    /**
     * Declining on the first panel does not finish directly; checkProtocol decides what happens
     * next.
     */
    private void onNegativeClick(View v) {
        checkProtocol();
    }

    /**
     * Exit on the second panel finishes with RESULT_CANCELED, which leaves the agreed flag
     * untouched.
     */
    private void onExitClick(View v) {
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * When the splash config does not require agreement, the screen closes with RESULT_OK without
     * writing the agreed flag or notifying the initializer. Otherwise the second panel is shown.
     */
    private void checkProtocol() {
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        showProtocolContent();
    }

    /**
     * Swaps panels by hiding ll_content_1 and showing ll_content_2, then fills the second panel's
     * text, title and buttons. It is reached from onCreate with the force-show extra or from
     * checkProtocol.
     */
    private void showProtocolContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The links here use fixed start offsets, [3, 7) for agree and [8, 12) for decline, so the
        // decoded text must be at least 12 characters long or setSpan throws.
        ssb.setSpan(new ClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.agreeFromSpan(PrivacyActivity.this);
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.declineFromSpan(PrivacyActivity.this);
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent2 = findViewById(R.id.tv_content_2);
        tvContent2.setText(ssb);
        tvContent2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder title = new SpannableStringBuilder(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        title.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_title)).setText(title);

        TextView exitBtn = findViewById(R.id.tv_exit_app);
        TextView agreeBtn = findViewById(R.id.tv_ok);
        // The second panel has its own checkbox, which is reset to unchecked every time this
        // method runs.
        CheckBox agreeCheck = findViewById(R.id.cb_privacy2);
        agreeCheck.setChecked(false);
        if (needsAgreement) {
            agreeCheck.setVisibility(View.VISIBLE);
        } else {
            agreeCheck.setVisibility(View.GONE);
        }

        SpannableStringBuilder exitSpan = new SpannableStringBuilder(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        exitSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, exitSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitBtn.setText(exitSpan);

        SpannableStringBuilder okSpan = new SpannableStringBuilder(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        okSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, okSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreeBtn.setText(okSpan);

        exitBtn.setOnClickListener(this::onExitClick);
        // The lambda captures the checkbox because it is a local variable, not a field.
        agreeBtn.setOnClickListener(v -> onAgreeCheckClick(agreeCheck, v));
    }

    /**
     * Applies the same rule as onPositiveClick to the second panel's checkbox, which the listener
     * passes in.
     */
    private void onAgreeCheckClick(CheckBox checkBox, View v) {
        if (!needsAgreement) {
            finishWithResult(RESULT_OK);
            return;
        }
        if (checkBox.isChecked()) {
            finishWithResult(RESULT_OK);
        } else {
            final String notChecked = StringDecoder.decode(new byte[]{}, new byte[]{});
            ToastUtils2.showShortToast(getApplicationContext(), notChecked);
        }
    }

    // ── Key 拦截 ──────────────────────────────────────────────────────

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true without finishing, so it never closes the screen;
        // other keys fall through to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    // ── 内部工具类 ────────────────────────────────────────────────────

    public abstract static class ClickSpan extends ClickableSpan {
        /**
         * The private constructor limits subclasses to code inside PrivacyActivity, such as the
         * anonymous link spans.
         */
        private ClickSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // All links share this blue colour with no underline. The first agree link overrides
            // this method and calls super to keep the colour.
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
