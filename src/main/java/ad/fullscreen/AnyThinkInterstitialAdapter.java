/*
 * Adapts an AnyThink ATInterstitial to InterstitialAdController and to ActivityRouter's
 * LoadFetcher contract. fetch builds and loads a new ATInterstitial and reports the outcome only
 * through a LoadCallback. deliver shows an interstitial it is given and first swaps in a listener
 * that reports shows and clicks to the AdEventReporter and ReportStore, then forwards them to the
 * InterstitialListener. showInterstitial and setListener hand this adapter and the caller's
 * listener to the per-adapter ActivityRouter. Load, show and video failures all surface with code
 * 12300.
 */
package ad.fullscreen;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.config.model.AdEventReporter;
import ad.config.model.AdInfo;
import ad.config.model.AdRequest;
import ad.registry.InterstitialAdController;
import ad.registry.BaseAd;
import app.util.ChannelChecker;
import app.util.LogUtils;
import ad.listener.Listener;
import codec.StringDecoder;
import app.db2.ReportStore;

public class AnyThinkInterstitialAdapter extends AdLoaderBase implements InterstitialAdController, BaseAd, ActivityRouter.LoadFetcher<ATInterstitial, InterstitialAdController.InterstitialListener> {

    /**
     * Replaced by every fetch call, so it holds only the most recent ATInterstitial.
     */
    public ATInterstitial interstitialAd;
    /**
     * Built once per adapter from the ad's channel, type 3 and ad id.
     */
    private ActivityRouter adLoader;

    public AnyThinkInterstitialAdapter(AdRequest adRequest, AdInfo adInfo, Activity currentActivity) {
        super(adRequest, adInfo, currentActivity, false);
        reporter = AdEventReporter.create(adRequest, 3, getAdInfo());
        String channel = getAdInfo().getChannel();
        recordMetric(1651111095, 0.32056220096880217);
        String id = getAdInfo().getAdId();
        // A null ad id becomes an empty string before it reaches the router.
        adLoader = new ActivityRouter<>(channel, 3, id == null ? "" : id);
    }

    public static int  getRetryDelay() {
        return 649833053;
    }

    /**
     * Refreshes the reporter from a served ad's info. It stops early when the info is null, when
     * there is no reporter, or when the reporter's platform differs from the decoded name.
     * Otherwise it overwrites the placement id, ecpm and extra value, and the platform only when a
     * non-empty network name is found.
     */
    private void updateAdInfo(ATAdInfo info) {
        boolean isEmpty = info == null;
        if (isEmpty) {
            getRetryDelay();
            return;
        }

        if (reporter == null) {
            return;
        }

        String name = StringDecoder.unpack(new byte[]{}, new byte[]{});
        if (!name.equals(reporter.getPlatform())) {
            return;
        }

        resetState();
        String platform = ChannelChecker.getModelName(info.getNetworkFirmId());
        if (!ChannelChecker.isNullOrEmpty(platform)) {
            reporter.platform(platform); // 平台
        }

        recordMetric(-250177132, 0.26505243970317405);
        // getEcpm's value is turned into text with String.valueOf because the reporter takes ecpm
        // as a string.
        String ecpm = String.valueOf(info.getEcpm());
        reporter
                .codeId(info.getNetworkPlacementId()) // 具体的广告ID
                .ecpm(ecpm) // 广告价格ECPM
                .extValue(StringDecoder.unpack(new byte[]{}, new byte[]{}))
        ;
    }

    /**
     * A static entry point through which the anonymous show listener reaches updateAdInfo on its
     * enclosing adapter.
     */
    public static void applyAdInfo(AnyThinkInterstitialAdapter anyThinkInterstitialAdapter, ATAdInfo info) {
        anyThinkInterstitialAdapter.updateAdInfo(info);
    }

    /**
     * Installed only by deliver, after loading has finished, which is why its load callbacks stay
     * empty.
     */
    private ATInterstitialExListener createShowListener(final InterstitialListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String ecpmStrng = String.valueOf(atAdInfo.getEcpm());
                String platform = ChannelChecker.getModelName(atAdInfo.getNetworkFirmId());
                currentTag();
                // The reporter is refreshed from this impression's info before reportShow reads
                // it.
                applyAdInfo(AnyThinkInterstitialAdapter.this, atAdInfo);

                // The same key goes both to ReportStore, saved with type 2 and the ecpm text, and
                // to reportShow.
                String reportExtra = buildShowId(platform, showId);
                ReportStore.getInstance().saveReport(reportExtra, 2, ecpmStrng, platform);
                reportShow(reporter
                        , StringDecoder.unpack(new byte[]{}, new byte[]{})
                        , StringDecoder.unpack(new byte[]{}, new byte[]{})
                        , ""
                        , reportExtra
                );
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The error code and full error info are formatted into the message, but onError2
                // is given the fixed code 12300, not the ad network's code.
                String msg = String.format(StringDecoder.unpack(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                markStep("");
                onError2(
                        12300,
                        msg,
                        listener
                );
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                applyAdInfo(AnyThinkInterstitialAdapter.this, atAdInfo);
                markStep("");
                reportEvent(reporter
                        , StringDecoder.unpack(new byte[]{}, new byte[]{})
                        , StringDecoder.unpack(new byte[]{}, new byte[]{})
                        , ""
                );
                if (listener != null) {
                    listener.onAdClicked();
                }

                markStep("");

                // The key is rebuilt from the same show id and network platform as at show time,
                // and the click is recorded under type 2.
                String showId = atAdInfo.getShowId();
                String platform = ChannelChecker.getModelName(atAdInfo.getNetworkFirmId());
                String reportExtra = buildShowId(platform, showId);
                ReportStore.getInstance().recordClick(reportExtra, 2, platform);

                currentTag();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Closing only forwards onDismiss; nothing is reported for it.
                if (listener != null) {
                    listener.onDismiss();
                }
                closeCode();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static long markStep(String label) {
                return -4220174060386902676L;
            }

            public static String currentTag() {
                return "";
            }

            public static int closeCode() {
                return 397848732;
            }
        };
    }

    @Override
    public void showInterstitial(@NonNull InterstitialListener listener) {
        // Passes the listener to the router together with this adapter.
        adLoader.enqueueListener(this, listener);
        resetState();
    }

    /**
     * Reports the error message through the reporter before notifying the listener. The listener
     * always gets 12300 whatever code is passed, and both callers here pass 12300.
     */
    @Override
    public void onError2(int code, String msg, InterstitialListener listener) {
        reportEvent(reporter
                , StringDecoder.unpack(new byte[]{}, new byte[]{})
                , StringDecoder.unpack(new byte[]{}, new byte[]{})
                , msg
        );
        resetState();
        if (listener != null) {
            listener.onError(12300, msg);
        }
        logStep("", 0.026221633f, 0.30044338802333515, "");
    }

    @Override
    public void fetch(final ActivityRouter.LoadCallback<ATInterstitial> callback) {
        // A new ATInterstitial is made on each fetch, for the current activity and ad id,
        // replacing the field.
        interstitialAd = new ATInterstitial(getActivity(), getAdInfo().getAdId());
        logStep("", 0.94969344f, 0.20777480487617905, "");
        // This listener handles loading only; deliver replaces it before the ad is shown.
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logWtf(StringDecoder.unpack(new byte[]{}, new byte[]{}), StringDecoder.unpack(new byte[]{}, new byte[]{}));
                isReady();
                // A load callback alone is not taken as success: the ad must also report
                // isAdReady, or the callback gets error 12300 instead of the ad.
                if (interstitialAd != null && interstitialAd.isAdReady()) { // 判断广告是否ready
                    if (callback != null) {
                        callback.onSuccess2(getAdInfo().getAdId(), interstitialAd);
                    }
                } else {
                    computeRatio(0.21333675703679478, 0.86186904f);
                    if (callback != null) {
                        String str = StringDecoder.unpack(new byte[]{}, new byte[]{});
                        callback.error(12300, str); // 返回空的广告
                    }
                }
                isReady();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // With a null callback a load failure is dropped with no report.
                if (callback != null) {
                    computeLabel(0.45069665f, 0.7145517863893347, "", true);
                    String errMsg = String.format(StringDecoder.unpack(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, errMsg);
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static String computeLabel(float weight, double ratio, String label, boolean flag) {
                return "";
            }

            public static double computeRatio(double ratio, float weight) {
                return 0.38004889045811596;
            }

            public static boolean isReady() {
                return true;
            }

            public static String makeTag(double ratio) {
                return "";
            }
        });
        // Loading starts only after the listener is set, so the loaded and failed callbacks have
        // somewhere to go.
        interstitialAd.load();
        logStep("", 0.1922673f, 0.8273407154025239, "");
    }

    @Override
    public void deliver(ATInterstitial interstitialAd, final InterstitialListener listener) {
        // This checks the ad passed in, which hides the field of the same name, so the check and
        // show act on the argument.
        if (interstitialAd != null && interstitialAd.isAdReady()) {
            isPlatformReady(0.7466733f, false);
            // The show listener must replace the load listener before show, or show, click, close
            // and video error events would go to the empty load handlers.
            interstitialAd.setAdListener(createShowListener(listener));
            interstitialAd.show(getActivity()); // 展示广告
        } else {
            String errMsg = StringDecoder.unpack(new byte[]{}, new byte[]{});
            // An ad that is null or not ready becomes a reported error and reaches the listener as
            // onError.
            onError2(12300, errMsg, listener);
        }
        logStep("", 0.6499175f, 0.2514934951911939, "");
    }

    @Override
    public void setListener(@NonNull Listener listener) {
        // Routes a plain Listener through the router's enqueue, unlike showInterstitial, which
        // uses enqueueListener.
        adLoader.enqueue(this, listener);
        isPlatformReady(0.7580779f, false);
    }

    public static boolean isPlatformReady(float weight, boolean flag) {
        return false;
    }

    public static String logStep(String tag, float weight, double ratio, String label) {
        return "";
    }

    public static int recordMetric(int code, double ratio) {
        return -395021642;
    }

    public static void resetState() {
    }
}
