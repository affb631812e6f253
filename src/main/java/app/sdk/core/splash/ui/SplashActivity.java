/*
 * Runs a splash screen that gates startup on privacy agreement, drives a login/init step through
 * LoginManager, then shows a splash ad and navigates onward. onCreate prepares a full-screen
 * window and the views, reads the jump target, and calls startSplashFlow, which leads to
 * loadSplash. loadSplash registers a RewardInfo callback once and triggers
 * LoginManager.onAppCreate. Results come back through notifyLoadResult, which moves to the UI
 * thread in onLoadResult. On success, proceedToMain calls loadSplashData, which shows the ad
 * through SplashAdManager or InterstitialManager and hands off to SplashNavigator. Meanwhile a
 * 1–99 progress animator retries automatically on its end until a configured limit, then shows an
 * error that can be tapped to retry; a WeChat login button sends an auth request whose result
 * arrives in onActivityResult.
 */
package app.sdk.core.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import reward.RewardInfo;

import app.util3.StatusBarHelper;
import app.util.ToastUtils2;
import app.util3.AppStarter;
import util.CountUtil;

import codec.StringDecoder;

import app.config3.ResultCallback;
import app.config3.RequestConfig;

import ads.InterstitialManager;

import hooks.SplashListener;

import app.ads.AppConfig;

import user.UserStore;

import app.wechat.WeChatApi;

import app.sdk.core.R;
import app.sdk.core.login.LoginManager;
import app.privacy.SplashAdManager;
import app.privacy.SplashConfig;
import app.privacy.PrivacyActivity;
import app.sdk.core.splash.SplashNavigator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses supply the orientation and four hooks: onLoginSuccess after a WeChat login result,
 * onAgreementResult after every load result, onSplashReady at the end of each loadSplash call, and
 * any layout override.
 */
public abstract class SplashActivity extends FragmentActivity {
    /**
     * Only this request code is acted on in onActivityResult; results for every other code are
     * ignored.
     */
    private static final int REQUEST_CODE_WX_LOGIN = 70;

    public final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Comes from an intent extra, or a decoded default when the extra is missing or empty.
     * Comparing it with a decoded constant decides between the progress bar and the user-name
     * path, and whether the container padding is cleared.
     */
    public String jumpTarget;
    /**
     * Handed to PrivacyActivity, SplashAdManager, InterstitialManager and SplashNavigator instead
     * of this.
     */
    public WeakReference<FragmentActivity> activityRef;
    public ViewGroup splashContainer;
    private InterstitialManager loader;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private ImageView wxLoginButton;
    /**
     * Counts automatic reloads. It is incremented in the animator's end listener and reset to 0
     * once showLoadError runs. A value above 0 forces onAppCreate in loadSplash and switches the
     * progress text to the reload tip.
     */
    private int retryCount;
    /**
     * Set by the animator's cancel listener, so an explicit cancel does not fall into the retry
     * branch of onAnimationEnd. It is cleared right after each new animator starts.
     */
    private boolean cancelled;
    /**
     * Set by a tap on the error area and consumed once by the next loadSplash, forcing onAppCreate
     * even when retryCount is 0.
     */
    private boolean manualRetry;
    public ValueAnimator progressAnimator;
    /**
     * Once a successful load result arrives, the animator's end listener stops retrying or showing
     * errors.
     */
    private boolean loadDone = false;
    /**
     * Static flag, true from onCreate until onDestroy of any instance.
     */
    public static boolean alive;
    /**
     * Created and registered with LoginManager only on the first loadSplash, so retries do not add
     * duplicate callbacks.
     */
    private ResultCallback loadListener;

    private TextView appNameText;

    @Override
    public abstract int getRequestedOrientation();

    /**
     * Acts only when the login state is 3. It replaces the running animation with a full bar at
     * 100, which the animator itself never reaches since it stops at 99, and a fixed text.
     */
    private void showLoadComplete() {
        if (LoginManager.getInstance().getState() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        // 进度条显示为100
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        // 结束后使用固定文案
        statusText.setText(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * For the WeChat request code, a canceled result broadcasts and finishes the splash. An OK
     * result initialises the app and then calls onLoginSuccess; any other result code does
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{}, new byte[]{});

        if (requestCode == REQUEST_CODE_WX_LOGIN)
        {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{}, new byte[]{});

            if (resultCode == Activity.RESULT_CANCELED) {
                finishSplash();
            } else if (resultCode == Activity.RESULT_OK) {
                AppStarter.initApp(getApplication());
                onLoginSuccess();
            }
        }
    }

    public abstract void onLoginSuccess();
    /**
     * May be called from any thread; postLoadResult switches to the UI thread before touching
     * views.
     */
    public void notifyLoadResult(boolean initSuccess) {
        postLoadResult(initSuccess);
    }

    /**
     * The status bar helper runs before super.onCreate. activityRef must be set before
     * startSplashFlow, which dereferences it, and loader must exist before any later
     * loadSplashData call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setImmersiveStatusBar(this);
        super.onCreate(savedInstanceState);

        setRequestedOrientation(getRequestedOrientation());
        alive = true;
        // requestWindowFeature must be called before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置全屏
        setContentView(getLayoutId());
        activityRef = new WeakReference<>(this);
        initViews();
        // A null intent is treated like a missing extra and falls through to the default below.
        jumpTarget = getIntent() != null
                ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : null;

        if (TextUtils.isEmpty(jumpTarget)) {
            jumpTarget = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        loader = new InterstitialManager();
        startSplashFlow();
    }

    /**
     * An overriding layout must contain splash_container, ll_progress_container, pb_splash,
     * tv_status and tv_user, which later code uses without null checks. The other ids are checked
     * for null or looked up conditionally.
     */
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        initLoginViews();

        // Without a config the bottom views keep their layout defaults. The icon is removed (GONE)
        // while the app name only turns INVISIBLE, and the top image takes the opposite visibility
        // of the app-name flag.
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        if (null != config) {
            appNameText = findViewById(R.id.tv_app_name);
            ImageView iconImageView = findViewById(R.id.iv_icon);
            if (iconImageView != null) {
                iconImageView.setVisibility(config.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }

            if (appNameText != null) {
                appNameText.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }

            ImageView topImageView = findViewById(R.id.iv_splash_top);
            if (topImageView != null) {
                topImageView.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * showPrivacy is captured once here and reused by the click listener. If privacy is agreed
     * later without recreating the activity, the checkbox requirement does not change.
     */
    private void initLoginViews() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        boolean showPrivacy = isPrivacyAgreed();

        CheckBox cbPrivacy = findViewById(R.id.cb_privacy);
        if (showPrivacy && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }

        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onLoginClick(showPrivacy, cbPrivacy, v));
        }

        // One-shot preference flag: when set, it marks the login config ready and is removed, so
        // it affects only one launch.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            LoginManager.getInstance().getConfig().setReady(true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // A ready config clears padding, which later makes splashContainer.getPaddingBottom() == 0
        // true when navigating.
        if (LoginManager.getInstance().getConfig().getReady()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0); //设置闪屏底部不间距
        }
    }

    /**
     * State 2 is set further down before the auth request, so this guard ignores taps while a
     * login is already underway. The checks run in order: privacy checkbox, WeChat app id, API
     * instance, then logged-out flag. Each failure reports a statistic and returns.
     */
    private void onLoginClick(boolean showPrivacy, CheckBox cbPrivacy, View view) {
        if (LoginManager.getInstance().getState() == 2) {
            return;
        }

        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                new byte[]{})).send();

        if (showPrivacy && cbPrivacy != null && !cbPrivacy.isChecked()) {
            ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                            new byte[]{}))
                    .send();

            return;
        }

        // The state is set before the app-id and API checks; those failures report through
        // onLoginFailed.
        LoginManager.getInstance().setState((byte) 2);

        if (TextUtils.isEmpty(LoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            LoginManager.getInstance().onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                            new byte[]{})).send();

            return;
        }

        if (WeChatApi.getApi(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            LoginManager.getInstance().onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));

            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                            new byte[]{})).send();

            return;
        }

        boolean loggedOut = QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{},
                new byte[]{}), false);

        if (loggedOut) {
            ToastUtils2.showShortToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }

        // The button is stopped and hidden before the auth request so it cannot be tapped again
        // while WeChat is in front.
        wxLoginButton.clearAnimation();        // 立刻停掉所有动画
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);        // 隐藏按钮

        // 发起微信授权
        WeChatApi.sendAuthRequest(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
        // Does not restart a running animation, so the bar keeps its current progress instead of
        // jumping back to 1.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * Cancelling sets the cancelled flag through the listener, so the end callback that follows
     * does not trigger a retry.
     */
    public void hideProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Loading starts only when ensurePrivacyAgreed returns true; otherwise this method does
     * nothing further.
     */
    public void startSplashFlow() {
        boolean ready = PrivacyActivity.ensurePrivacyAgreed(activityRef.get());

        if (ready) {
            loadSplash(false);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        }
    }

    /**
     * True only when a manifest meta-data value matches a decoded constant and the login config is
     * ready.
     */
    public boolean isPrivacyAgreed() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) && LoginManager.getInstance().getConfig().getReady();
    }

    /**
     * Returning false sends a successful result straight to proceedToMain. Returning true routes
     * it through onAgreedProceed, which by default also ends in proceedToMain.
     */
    public boolean shouldShowAgreement() {
        return false;
    }

    public abstract void onAgreementResult(boolean agree);

    public void onAgreedProceed() {
        proceedToMain();
    }

    /**
     * Padding is cleared unless jumpTarget equals the constant. A zero bottom padding is later
     * passed to SplashNavigator as a flag.
     */
    public void proceedToMain() {
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(jumpTarget)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }

        loadSplashData();
    }

    /**
     * For the constant jumpTarget, the progress animation restarts from 1 on every call, including
     * retries; other targets show the user name instead. onAppCreate runs on every manual or
     * automatic retry, but on the first load only when LoginManager is not in its pending state.
     */
    public void loadSplash(boolean isRetry) {
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(jumpTarget)) {
            startProgressAnimation();
        } else {
            showUserName();
        }

        if (loadListener == null) {
            loadListener = new RewardInfo(this);
            LoginManager.getInstance().addResultCallback(loadListener);
        }

        if (manualRetry || retryCount > 0) {
            manualRetry = false;
            String logMessage = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            LoginManager.getInstance().onAppCreate(getApplication());
        } else if (!LoginManager.getInstance().isPendingState()) {
            LoginManager.getInstance().onAppCreate(getApplication());
        }

        onSplashReady();
    }

    public abstract void onSplashReady();
    /**
     * Shown only when the config is paused and a user name exists. The text is formatted with the
     * name and CountUtil's count, and hidden again after 500 ms.
     */
    public void showUserName() {
        RequestConfig config = LoginManager.getInstance().getConfig();
        if (config != null && config.getPaused()) {
            String userName = UserStore.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                TextView tvUser = findViewById(R.id.tv_user);
                tvUser.setVisibility(View.VISIBLE);
                tvUser.setText(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), userName, CountUtil.getCount()));
                tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500);
            }
        }
    }
    /**
     * A new SplashListener is added on every call. Its onEvent hides the progress bar. Its
     * onFinished navigates, passing exitCode == 0 as the last argument, and applies a fade
     * transition.
     */
    public void loadSplashData() {
        // 添加状态监听器
        SplashAdManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onEvent(String requestId, String slotId, String variantId) {
                hideProgress();
                showUserName();
            }

            @Override
            public void onFinished(int exitCode) {
                showUserName();
                SplashNavigator.navigate(activityRef.get(), jumpTarget, splashContainer.getPaddingBottom() == 0, exitCode == 0);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // Interstitial outcomes: onFinish navigates directly, while a report and a dismiss close
        // the splash through SplashAdManager with results 2 and 4.
        loader.setListener(new InterstitialManager.Listener() {
            @Override
            public void onFinish(boolean fromUserClick) {
                String onFinish = StringDecoder.decode(new byte[]{}, new byte[]{}) + fromUserClick;
                Activity activity = activityRef.get();
                SplashNavigator.navigate(activity, jumpTarget, splashContainer.getPaddingBottom() == 0, fromUserClick);
            }

            @Override
            public void onReport(String reason) {
                String onReport = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                SplashAdManager.getInstance().finishWithResult(2);
            }

            @Override
            public void onDismiss() {
                String onDismiss = StringDecoder.decode(new byte[]{}, new byte[]{});
                SplashAdManager.getInstance().finishWithResult(4);
            }
        });

        // 根据 SplashConfig 决定走原逻辑还是新逻辑
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        // SplashAdManager loads the ad when the config asks for the original logic or AppConfig
        // has a splash code or tag. Otherwise InterstitialManager shows it with the manager's load
        // timeout.
        if ((config != null && config.isOriginalLogicLoadSplash()) || AppConfig.getInstance().getSplashCode() != null || AppConfig.getInstance().getSplashTag()!= null) {
            // 当前逻辑 - 保持原样
            SplashAdManager.getInstance().loadSplashWith(
                    activityRef.get(),
                    splashContainer,
                    jumpTarget,
                    !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(jumpTarget));
        } else {
            // 新逻辑
            loader.showAd(activityRef.get(), jumpTarget, SplashAdManager.getInstance().getLoadTimeout());
        }
    }

    /**
     * Called on each animation frame. The pending state uses a fixed format with the value.
     * Retries format the reload tip with retryCount and the value, for example (1, 42). The normal
     * case formats the load tip with the value alone.
     */
    private void onProgressUpdate(SplashConfig config, ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();

        // 更新进度条（0-99）
        progressBar.setProgress(animatedValue);

        // 更新状态文本（显示百分比）
        String progressText;
        if (LoginManager.getInstance().isPendingState()) {
            progressText = String.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    animatedValue);
        } else if (retryCount > 0) {
            String errorLoadSplash = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // A malformed configured tip throws an IllegalFormatException. A null config throws a
            // NullPointerException; both are caught, and the decoded default format is used
            // instead.
            try {
                progressText = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getReloadSplashTips())
                                ? errorLoadSplash
                                : config.getReloadSplashTips(),
                        retryCount,
                        animatedValue);
            } catch (Exception e) {
                progressText = String.format(Locale.getDefault(),
                        errorLoadSplash,
                        retryCount,
                        animatedValue);
            }
        } else {
            String loadingText = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            try {
                progressText = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getLoadSplashTips()) ? loadingText : config.getLoadSplashTips(),
                        animatedValue);
            } catch (Exception e) {
                progressText = String.format(Locale.getDefault(),
                        loadingText,
                        animatedValue);
            }
        }

        statusText.setText(progressText);
    }

    /**
     * Stops the animation and shows the configured error tip, or getDefaultErrorTip when none is
     * set. The whole progress area then becomes a one-tap retry target.
     */
    private void showLoadError() {
        String logInfo = StringDecoder.decode(new byte[]{}, new byte[]{});

        // 停止进度条动画
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        String errorTip = SplashAdManager.getInstance().getConfig().getLoadSplashErrorTips();
        if (TextUtils.isEmpty(errorTip)) {
            errorTip = getDefaultErrorTip();
        }

        // 显示错误提示
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(errorTip);

        // 添加点击重试
        progressContainer.setOnClickListener(v -> onRetryClick(v));
    }

    /**
     * Any previous animator is cancelled first, which sets cancelled through its listener; the
     * flag is cleared again after the new start. The range 1 to 99 leaves 100 to showLoadComplete.
     */
    private void startProgressAnimation() {
        String logInfo = StringDecoder.decode(new byte[]{},
                new byte[]{});

        // 使用 ValueAnimator 实现平滑的进度条动画
        // 取消旧的 animator
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig config = SplashAdManager.getInstance().getConfig();

        // 确保视图可见
        progressContainer.setVisibility(View.VISIBLE);

        progressAnimator.addUpdateListener(animation -> onProgressUpdate(config, animation));

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (LoginManager.getInstance().isPendingState()) { //当存在待处理步骤时，直接完成
                    showLoadComplete();
                } else if (!cancelled && !loadDone) {
                    // With getAutoRetryTimes() == 2, the first two natural ends raise retryCount
                    // to 1 and 2 and reload. The third end shows the error and resets the count to
                    // 0.
                    if (retryCount < SplashAdManager.getInstance().getConfig().getAutoRetryTimes()) {
                        retryCount++;
                        loadSplash(true);
                    } else {
                        // 重试次数用尽，显示错误提示
                        showLoadError();
                        retryCount = 0;
                    }
                }
            }
        });

        // 加速减速插值器
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // 动画时间
        long duration = 15000;
        // The default duration is 15000 ms; a positive configured timeout replaces it, so the bar
        // fills over the same span as the load timeout.
        if (config != null && config.getLoadSplashTimeout() > 0) {
            duration = config.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(duration);

        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Cleared after start because cancelling the old animator above set it to true.
        cancelled = false;
    }

    /**
     * The listener is removed first so repeated taps cannot queue several reloads. manualRetry
     * makes loadSplash call onAppCreate even with retryCount at 0.
     */
    private void onRetryClick(View view) {
        progressContainer.setOnClickListener(null);
        String onRetryClick = StringDecoder.decode(new byte[]{}, new byte[]{});
        manualRetry = true;
        loadSplash(true);
    }

    /**
     * runOnUiThread runs the action at once when already on the UI thread; otherwise it posts it
     * to the main looper.
     */
    private void postLoadResult(boolean success) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + success;
        // 切换到主线程更新 UI
        runOnUiThread(() -> onLoadResult(success));
    }

    /**
     * On success, loadDone is set before proceeding so the animator's end callback neither retries
     * nor shows an error, and the WeChat nickname is prefetched afterwards. On failure, only the
     * login button area changes: in the pending state the progress hides and the button appears,
     * otherwise the button stays hidden. onAgreementResult is always called last with the same
     * flag.
     */
    private void onLoadResult(boolean success) {
        if (success) {
            loadDone = true;

            if (shouldShowAgreement()) {
                onAgreedProceed();
            } else {
                proceedToMain();
            }

            // 预取微信昵称
            LoginManager.getInstance().fetchWeChatNickname(getApplicationContext());
        } else {
            if (wxLoginButton != null) {
                if (LoginManager.getInstance().isPendingState()) {
                    hideProgress();

                    if (3 == LoginManager.getInstance().getState()) {
                        showLoadComplete();
                    }

                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }

        onAgreementResult(success);
    }

    /**
     * Broadcasts an intent with a decoded action before finishing, so receivers hear that the
     * splash closed on a canceled login.
     */
    private void finishSplash() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendBroadcast(intent);
        finish();
    }

    public String getDefaultErrorTip() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Back is swallowed so the flow cannot be left before navigation.
     */
    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    /**
     * alive is cleared first. hideProgress then cancels a running animator, so its end listener
     * does not start a retry after destruction.
     */
    @Override
    public void onDestroy() {
        alive = false;

        hideProgress();
        super.onDestroy();
    }

    /**
     * KEYCODE_BACK is consumed here too. Returning true marks it handled, so the back action is
     * not delivered.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁止返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
