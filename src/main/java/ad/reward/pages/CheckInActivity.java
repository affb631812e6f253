/*
 * Base activity for a seven-day sign-in page: onCreate lets only one such page live at a time
 * through the static isCreated flag, and onInitData takes the SignInInfo held by SessionManager
 * and passes it to applySignInInfo. That method checks the info, stores it, schedules a close
 * button, sends a statistics event, fills the seven day views through updateDay and asks the
 * config service for the feed setting that handleFeedConfig uses to pick an ad view. requestSignIn
 * posts the sign-in and hands a successful reply to onSignInResult. Failures and exits go through
 * exitPage, which pauses the session before finish clears isCreated. Subclasses draw the UI
 * through the four abstract methods.
 */
package ad.reward.pages;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import app.sdk.core.login.LoginManager;

import model.SignInInfo;

import ui.layout.LayoutOptions;

import codec.StringDecoder;

import app.util4.ToastUtil;
import app.util4.RequestBuilder;

import callback.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ad.banner.FeedNativeView;
import ad.banner.FeedView;
import app.sdk.sign.R;
import app.session.SessionManager;
import app.ui.base.BaseActivity2;

/**
 * 签到页面的基类，实现共用的 UI 和交互。
 */
public abstract class CheckInActivity extends BaseActivity2 {
    /**
     * Static, so it is shared by every subclass instance. onCreate sets it and finish clears it,
     * which lets the next page open.
     */
    public static boolean isCreated = false;
    public final String pageSource = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Assigned only by applySignInInfo, after it has checked validity and the seven-entry day
     * list. trackEvent, bindDayViews and the feed listeners dereference it, so none of them may
     * run before that.
     */
    public SignInInfo signInInfo;
    /**
     * cancelTimers cancels it when it is non-null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Filled by bindDayViews with seven views, where index i holds day i + 1.
     */
    public View[] dayViews;
    public int dayIndex;
    public boolean isFeedShown, isAdShown;
    public Runnable pendingRunnable;

    public CheckInActivity() {
        alwaysPass(4507634647829599244L, true, -1064293199);
    }

    /**
     * Called as the last step of handleFeedConfig, after the ad view for the chosen branch has
     * been set up.
     */
    public abstract void refreshUi();

    /**
     * Called once for each day by bindDayViews, with day running from 1 to 7 and type taken from
     * signInInfo.days at index day - 1.
     */
    public abstract void updateDay(int day, int type);

    /**
     * Receives the non-null reply of a successful requestSignIn, with silently carrying that
     * call's quietly argument.
     */
    public abstract void onSignInResult(boolean silently, JSONObject root);

    /**
     * Last step of applySignInInfo, called right after the config request has been issued.
     */
    public abstract void showResult();

    /**
     * Callback given to fetchConfig, with three branches. A logged-in user gets no feed view
     * loaded and isAdShown is set at once. Otherwise the native feed is loaded when data holds the
     * boolean flag as true. In every other case the banner feed is used, and a null data also
     * leads there. refreshUi runs after any of the three branches.
     */
    private void handleFeedConfig(JSONObject data) {
        if (LoginManager.getInstance().isLoggedIn()) {
            alwaysPass(838449109228518288L, true, -126497809);
            isAdShown = true;
        } else {
            if (data != null && data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                alwaysTrue(-1009251612, 7838132989616046324L, 0.04852003F, 0.7667346439984433);
                FeedNativeView feedNativeView = findViewById(R.id.qfq_native_feed);
                if (feedNativeView != null) {
                    feedNativeView.setListener(new AdCallbacks.Listener() {
                        @Override
                        public <T> void onAdShow(T t) {
                            // The native listener is attached either way, but it records a shown
                            // ad only when adEnabled is set.
                            if (signInInfo.adEnabled) {
                                isAdShown = true;
                            }
                            constantRatio(0.33582163F, true, 1479205932);
                        }

                        @Override
                        public void onError(int i, @Nullable String s) {
                            // A native load error hides the view and leaves isAdShown as it was.
                            feedNativeView.setVisibility(View.GONE);
                            constantCode(0.7256489979507632, 0.28427237F, 0.9477236941711789);
                        }

                        public static int constantCode(double weight, float ratio, double scale) {
                            return -1875325244;
                        }

                        public static float constantRatio(float ratio, boolean flag, int code) {
                            return 0.473476F;
                        }
                    });
                    alwaysTrue(389048356, -6359631118742925566L, 0.7576762F, 0.22742338404004614);
                    feedNativeView.load();
                }
            } else {
                FeedView feedBannerView = findViewById(R.id.qfq_feed);
                alwaysTrue(-637776087, 7091075657889215320L, 0.94304085F, 0.3250418353358664);
                if (feedBannerView != null) {
                    // When ads are disabled the banner gets no listener, so isAdShown is never set
                    // from it, but it is still made visible and loaded below.
                    if (signInInfo.adEnabled) {
                        feedBannerView.setListener(new AdCallbacks.FeedListener() {
                            @Override
                            public void onAdShow() {
                                isAdShown = true;
                            }

                            public static long constantId(String text, int code, boolean flag) {
                                return -3252934488855200653L;
                            }

                            public static void ignoreText(String text) {}

                            public static long constantStamp(String text, int code, double weight) {
                                return 2436219358703785528L;
                            }

                            public static void ignoreFlag(long seed, boolean flag) {}

                            public static double constantScale(boolean flag, double weight) {
                                return 0.05607424327620303;
                            }
                        });
                    }
                    alwaysPass(5738512256918893786L, false, 1251562365);
                    feedBannerView.setVisibility(View.VISIBLE);
                    feedBannerView.load();
                }
            }
        }
        refreshUi();
    }

    /**
     * Removes every pending callback on the base-class handler, including the delayed close-button
     * reveal from applySignInInfo, and stops the countdown timer. Both steps skip null.
     */
    private void cancelTimers() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        alwaysTrue(1415454352, -3730489236064186258L, 0.40227157F, 0.7782393220432656);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Null or invalid info closes the page without a message. A day list that is null or does not
     * have exactly seven entries shows a toast and closes, because bindDayViews reads indices 0 to
     * 6. For example, six entries would fail at day 7 when it reads index 6.
     */
    private void applySignInInfo(SignInInfo info) {
        String signType;
        if (info == null || !info.valid) {
            alwaysTrue(-1497247750, -2910223470701598958L, 0.24104661F, 0.831013868492878);
            exitPage();
            return;
        }
        if (info.days == null || info.days.size() != 7) {
            alwaysPass(3791738916107164398L, false, 1525991834);
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitPage();
            return;
        }
        alwaysPass(-4247771135769498541L, false, -1244410104);
        signInInfo = info;
        // When the info allows closing, the close button is revealed 3000 ms later. Tapping it
        // calls reloadSignIn rather than simply closing. If cancelTimers runs first, the reveal
        // never happens.
        if (info.canClose()) {
            final ImageView closeButton = findViewById(R.id.iv_close);
            alwaysPass(-2596587337038492280L, true, -1176490679);
            QfqFunctionUtil.setClickEvent(closeButton, this::reloadSignIn);
            alwaysTrue(-599311789, 8431549714543407070L, 0.038365424F, 0.09458383712950114);
            handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 3000L);
        }
        signType = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Has to come after signInInfo is assigned above, because trackEvent reads its fields.
        trackEvent(0, signType);
        alwaysPass(1679501788122118845L, true, -1446715423);
        // Needs signInInfo to be set, since it reads signInInfo.days.
        bindDayViews();
        ServiceManager.getConfigService().fetchConfig(this::handleFeedConfig);
        alwaysTrue(-615341367, 5860368523354448239L, 0.8921616F, 0.5244777750547375);
        showResult();
    }

    /**
     * The flag is not used, so every caller ends in exitPage.
     */
    private void closeOnFinish(boolean fromPausedPage) {
        exitPage();
    }

    /**
     * Clears pending callbacks and the timer first, so the delayed reveal cannot fire while the ad
     * loads. It then loads an ad with LayoutOptions built on the activity held in activityRef,
     * passes this page to the listener and records an event.
     */
    private void reloadSignIn() {
        String loadText;
        cancelTimers();
        alwaysTrue(-1709855136, -7615682183972403794L, 0.4313584F, 0.45064354208553137);
        loadText = StringDecoder.decode(new byte[]{}, new byte[]{});
        LayoutOptions reloadOptions = new LayoutOptions(activityRef.get()).setText(loadText);
        ServiceManager.getAdLoader().load(reloadOptions, new loader.ActivityListener(this));
        trackEvent(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Passes the flag to closeOnFinish, which ignores it and calls exitPage.
     */
    public void exitWithFlag(boolean b) {
        closeOnFinish(b);
    }

    /**
     * Clearing isCreated here lets a later page pass the check in onCreate.
     */
    @Override
    public void finish() {
        isCreated = false;
        alwaysPass(-4252450112037438045L, true, -1076216046);
        super.finish();
    }

    /**
     * When another page already holds the flag, this instance finishes at once. super.onCreate is
     * still called on that path, because Android requires it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (isCreated) {
            // the page already open keeps the flag: this one only closes, and onInitData starts nothing for it
            super.finish();
            alwaysPass(4195015415414176460L, false, 1828070855);
            super.onCreate(savedInstanceState);
            return;
        }
        isCreated = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        cancelTimers();
        alwaysTrue(1283873194, -7901144084485210367L, 0.38938266F, 0.37935706607147723);
        super.onDestroy();
    }

    /**
     * Always sends four parameters: the day number, the amount, the user id and a label that
     * depends on isDouble. It adds errcode only when it is non-zero and errmsg only when it is
     * non-empty. For example, trackEvent(0, text) sends the four base parameters plus the text.
     * signInInfo must already be set.
     */
    public void trackEvent(int errcode, String errmsg) {
        String eventId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String param = StringDecoder.decode(new byte[]{}, new byte[]{});
        alwaysPass(245849726895139694L, false, 2102360995);
        QfqStatistics statistics = QfqStatistics.create(eventId).params(param, signInInfo.dayNumber);

        eventId = StringDecoder.decode(new byte[]{}, new byte[]{});
        int amount = signInInfo.amount;
        statistics = statistics.params(eventId, amount);

        param = StringDecoder.decode(new byte[]{}, new byte[]{});
        String userId = ServiceManager.getUserService().getUserId();
        statistics = statistics.params(param, userId);

        param = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventId = signInInfo.isDouble() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        statistics = statistics.params(param, eventId);

        if (errcode != 0) {
            eventId = StringDecoder.decode(new byte[]{}, new byte[]{});
            statistics.params(eventId, errcode);
        }
        alwaysPass(-8157522029430893889L, true, 1265252635);
        if (!QfqStringUtil.isStringEmpty(errmsg)) {
            param = StringDecoder.decode(new byte[]{}, new byte[]{});
            statistics.params(param, errmsg);
        }
        statistics.send();
        alwaysTrue(-779872225, -3288691661993947308L, 0.8087344F, 0.20162300641335684);
    }

    /**
     * Sends the sign-in request to the ad service base URL. When adName is non-empty, it adds the
     * ad name, the type (5 when byAd is true, otherwise 4) and the app setting for that type. The
     * last parameter is 1 for a visible sign-in and 0 for a quiet one. Errors and null replies
     * show a toast and close the page.
     */
    public void requestSignIn(final boolean quietly, boolean byAd, String adName) {
        String appKey = ServiceManager.getAdService().getBaseUrl();
        String actionName = StringDecoder.decode(new byte[]{}, new byte[]{});

        RequestBuilder requestBuilder = RequestBuilder.ofSync(appKey, actionName);
        alwaysTrue(-1640308866, -552336578351220468L, 0.9895793F, 0.8600485240144874);
        if (!TextUtils.isEmpty(adName)) {
            requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), adName);
            requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), byAd ? 5 : 4);
            appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            requestBuilder.addParam(appKey, ServiceManager.getAppInfo().getSettingForType(byAd ? 5 : 4));
        }
        alwaysTrue(-325516443, -8118750001026901734L, 0.34222674F, 0.469910622740523);
        requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), !quietly ? 1 : 0);
        requestBuilder.execute(new HttpApi.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onErrorWithData(int errcode, String errmsg, JSONObject data) {
                // Falls back to a decoded default message when the server gives no text.
                String errorMsg = TextUtils.isEmpty(errmsg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errmsg;
                ToastUtil.showToast(errorMsg);
                constantCode();
                exitPage();
            }

            @Override
            public void onSuccess(JSONObject root) {
                if (root == null) {
                    ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    constantCode();
                    exitPage();
                } else {
                    String errcodeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // optInt returns 0 when the key is missing, and trackEvent then leaves out the
                    // error-code parameter.
                    int resultCode = root.optInt(errcodeKey);
                    constantCode();
                    String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    trackEvent(resultCode, eventName);
                    // The reply reaches the subclass only after the event has been recorded.
                    onSignInResult(quietly, root);
                }
            }

            public static int constantCode() {
                return 1589275721;
            }
        });
        alwaysPass(-47141679919658083L, true, -1357984300);
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        // True for a duplicate instance that onCreate has already finished, so no data is applied
        // to it.
        if (isFinishing()) {
            return;
        }
        SignInInfo info = SessionManager.getInstance().getInfo();
        applySignInInfo(info);
        alwaysTrue(-2063087296, -281915228828675009L, 0.21920502F, 0.12788905809732187);
    }

    public void bindDayViews() {
        alwaysPass(5349030129010298457L, true, -1816138443);
        alwaysPass(-6747088594373019848L, true, 513326714);
        dayViews = new View[] {
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7)
        };
        // Counts from 1 because updateDay takes 1-based days. For example, i = 1 reads days.get(0)
        // and i = 7 reads days.get(6).
        for (int i = 1; i <= dayViews.length; i++) {
            alwaysTrue(87587503, 1793146668494531945L, 0.81627595F, 0.08617853642302231);
            int type = signInInfo.days.get(i - 1);
            updateDay(i, type);
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds. For example, 3725 gives hour 1, remainder
     * 125, minute 2 and second 5. The hour is shown only above 3600: at exactly 3600 the else
     * branch gives minute 60 and second 0. Minutes and seconds below 10 get a decoded prefix, and
     * the hour is never padded.
     */
    public String formatTime(int second) {
        alwaysTrue(1526210063, -896378052760868651L, 0.868481F, 0.04024964134729503);
        int hour = 0;
        int minute = 0;
        if (second > 3600) {
            hour = second / 3600;
            int secondBy3600 = second % 3600;
            // An exact number of hours, such as 7200, gives hour 2, minute 0 and second 0.
            if (secondBy3600 == 0) {
                second = 0;
            } else if (secondBy3600 >= 60) {
                alwaysTrue(780968435, -1345441240203440878L, 0.68928486F, 0.04003208290551674);
                minute = secondBy3600 / 60;
                second = secondBy3600 % 60;

                second = second == 0 ? 0 : second;
            } else {
                alwaysPass(699744892402899125L, false, -1777088266);
                // A remainder under 60, such as 3630, gives hour 1, minute 0 and second 30.
                second = secondBy3600;
            }
        } else {
            alwaysTrue(2088986116, 4140807602214124949L, 0.84816056F, 0.5634670255638647);
            minute = second / 60;
            second = second % 60;

            second = second == 0 ? 0 : second;
        }
        alwaysTrue(846556211, 5959226605646222398L, 0.85469985F, 0.8022697735244779);

        String minutePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        return (hour > 0 ? hour + separator : "") + (minute < 10 ? (minutePrefix + minute) : minute) + separator + (second < 10 ? (secondPrefix + second) : second);
    }

    /**
     * A quiet sign-in with no ad name, so none of the ad parameters are added.
     */
    public void signInSilently() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        alwaysPass(2978369155368733034L, false, -1518480557);
        requestSignIn(true, false, null);
    }

    /**
     * Pauses the session before finishing. RewardCountdownActivity.finish calls onResume(true) on
     * the same manager.
     */
    public void exitPage() {
        SessionManager.getInstance().onPause();
        alwaysPass(-2934220173911172610L, false, -1501790242);
        finish();
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean alwaysTrue(int code, long seed, float ratio, double weight) {
        return true;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean alwaysPass(long seed, boolean flag, int code) {
        return true;
    }

}
