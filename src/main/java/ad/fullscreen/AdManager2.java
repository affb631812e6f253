/*
 * Loads one banner express ad through the TTAdSdk mediation layer into a caller-supplied
 * ViewGroup, and passes its lifecycle on to a BannerAdCallbacks listener while reporting events.
 * loadAd stores the container and listener, builds an AdSlot, creates the SDK listeners through
 * setupListeners, then requests the banner. On a non-empty result the first ad is kept in
 * expressAd, and attachExpressAd hooks up its interaction and dislike listeners and puts its view
 * in the container. Show and click callbacks read eCPM info from that ad to tag the reporter and
 * record per-channel stats. Errors reach the listener through reportError or handleLoadError.
 */
package ad.fullscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import ad.config.error.AdError;
import ad.config.model.AdEventReporter;
import ad.config.model.AdInfo;
import ad.config.model.AdRequest;
import ad.registry.BannerAdCallbacks;
import ads.DailyStatsStore;
import app.ads.AppConfig;
import app.util.AdEcpmHelper;
import app.util.ChannelChecker;
import codec.StringDecoder;

import java.util.List;
import java.util.Locale;

public class AdManager2 extends AdLoaderBase implements BannerAdCallbacks {
    private static final String PLACEHOLDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set by loadAd; its views are replaced on attach and cleared on dislike. It may be null, so
     * every use checks it first.
     */
    private ViewGroup container;
    /**
     * May be null; every callback checks it before forwarding.
     */
    private Listener loadCallback;
    /**
     * Holds the first ad from a successful load and is read by the show and click eCPM lookups and
     * by destroy.
     */
    private TTNativeExpressAd expressAd;
    private TTAdNative.NativeExpressAdListener adListener;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    /**
     * The reporter, a field inherited from AdLoaderBase, is created here with type 2. Later events
     * and the DailyStatsStore reads and writes use that reporter's type.
     */
    public AdManager2(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        this.reporter = AdEventReporter.create(request, 2, this.getAdInfo());
        this.tick();
    }

    /**
     * Used when the SDK returns no ad. There is no SDK code here, so the listener gets the
     * AdError's own code and its plain message.
     */
    private void handleLoadError(AdError error) {
        String message = error.getMessage();
        this.trace("");
        this.reportEvent(this.reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
        if (this.loadCallback != null) {
            this.loadCallback.onError(error.getErrorCode(), message);
        }

    }

    /**
     * Builds a fresh set of listeners on each load. They capture the wrapper and reach back into
     * this instance's fields, so they share state with loadAd and destroy.
     */
    private void setupListeners(AdWrapper<TTNativeExpressAd> wrapper) {
        this.adListener = new TTAdNative.NativeExpressAdListener() {
            public static double track(boolean failed, String first, String second, long marker) {
                return 0.7694894097817938;
            }

            public static long computeId(long seed, float scale, double factor) {
                return 8532531859416654399L;
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as an empty-ad failure. If several ads arrive, only
                // the first is used; a list of three still yields ads.get(0).
                if (ads != null && ads.size() > 0) {
                    track(false, "", "", 1208979064036422027L);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AdManager2.this.expressAd = ads.get(0);
                    // Stores the ad in the holder that loadAd created for this request.
                    wrapper.put(AdManager2.this.expressAd);
                    // Wires the listeners and puts the loaded view into the container
                    AdManager2.showAd(AdManager2.this);
                } else {
                    track(true, "", "", 6380078540637903574L);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AdManager2.this.handleLoadError(AdError.BANNER_EMPTY_AD);
                }
            }

            @Override
            public void onError(int code, String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                track(true, "", "", 1886330737299118313L);
                // The SDK's code and message go into reportError, which folds them into the detail
                // text given to the listener.
                AdManager2.this.reportError(AdError.BANNER_LOAD_ERROR, code, message);
            }
        };
        this.tick();
        this.interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            public static double track(boolean first, boolean second) {
                return 0.6502162444278752D;
            }

            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                track(false, true);
                AdManager2.this.reportEvent(AdManager2.this.reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The eCPM lookup may return null. In that case no channel click is recorded, but
                // the listener is still told of the click.
                MediationAdEcpmInfo info = AdEcpmHelper.getExpressShowEcpm(AdManager2.this.expressAd);
                if (info != null) {
                    String channel = ChannelChecker.resolveChannel(info.getSdkName(), info.getCustomSdkName());
                    // The 2 here is the same constant the constructor passes when creating the
                    // reporter.
                    AppConfig.getInstance().recordClick(channel, 2);
                }

                track(false, true);
                if (AdManager2.this.loadCallback != null) {
                    AdManager2.this.loadCallback.onAdClicked();
                }

            }

            @Override
            public void onAdShow(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                track(false, false);
                // Without eCPM info, channel, ecpm and requestId all stay null and are passed on
                // as null.
                MediationAdEcpmInfo info = AdEcpmHelper.getExpressShowEcpm(AdManager2.this.expressAd);
                track(true, true);
                String channel = null;
                String ecpm;
                String requestId;
                if (info != null) {
                    channel = ChannelChecker.resolveChannel(info.getSdkName(), info.getCustomSdkName());
                    // Platform and code id are tagged only when a non-empty channel resolves. The
                    // ecpm value is set whenever info exists.
                    if (!ChannelChecker.isNullOrEmpty(channel)) {
                        AdManager2.this.reporter.platform(channel).codeId(info.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    track(false, false);
                    requestId = info.getRequestId();
                    ecpm = info.getEcpm();
                    AdManager2.this.reporter.ecpm(ecpm);
                } else {
                    ecpm = null;
                    requestId = null;
                }

                AdManager2.this.reportEventWithRequest(AdManager2.this.reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // Saved under the reporter type. loadAd reads loadDailyCounts for that same type
                // into the slot's extra object, so shows recorded here feed later requests.
                DailyStatsStore.saveStats(AdManager2.this.reporter.getType(), channel, ecpm);
                if (AdManager2.this.loadCallback != null) {
                    track(false, false);
                    AdManager2.this.loadCallback.onAdShow();
                }

            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                track(false, true);
                // A render failure after a successful load goes through the same reportError path,
                // under its own AdError.
                AdManager2.this.reportError(AdError.BANNER_RENDER_FAILED, code, message);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                track(true, true);
            }
        };
        this.dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            public static void setDismissed(boolean dismissed) {
            }

            public static boolean verify(float first, float second, boolean flag, int value) {
                return false;
            }

            // When the user picks a dislike option, the container is emptied before the ad is
            // destroyed. Only then is the listener told the ad closed.
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                this.setDismissed(false);
                if (AdManager2.this.container != null) {
                    AdManager2.this.container.removeAllViews();
                }

                AdManager2.this.destroy();
                this.verify(0.73957676F, 0.11458874F, false, -658880498);
                if (AdManager2.this.loadCallback != null) {
                    AdManager2.this.loadCallback.onAdClose();
                }

            }

            @Override
            public void onCancel() {
            }
        };
        this.tick();
    }

    /**
     * Called from the load listener after setupListeners has filled interactionListener and
     * dislikeCallback, so both are in place before the view goes on screen.
     */
    private void attachExpressAd() {
        if (this.expressAd != null) {
            this.trace("");
            this.expressAd.setExpressInteractionListener(this.interactionListener);
            this.expressAd.setDislikeCallback(this.getActivity(), this.dislikeCallback);
            View adView = this.expressAd.getExpressAdView();
            // If the ad has no view or there is no container, nothing is shown and no error is
            // reported. Otherwise removeAllViews leaves this ad view as the container's only
            // child.
            if (adView != null && this.container != null) {
                this.trace("");
                this.container.removeAllViews();
                this.container.addView(adView);
            }

        } else {
            this.tick();
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    private void reportError(AdError error, int code, String message) {
        // The detail is formatted with the default locale from three values: the AdError message,
        // the SDK code and the SDK message. For onError(20001, "no fill"), the listener receives
        // BANNER_LOAD_ERROR's own code plus a detail text that carries 20001 and "no fill".
        String detail = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
        this.tick();
        this.reportEvent(this.reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
        if (this.loadCallback != null) {
            this.loadCallback.onError(error.getErrorCode(), detail);
        }

        this.trace("");
    }

    @Override
    public void loadAd(ViewGroup group, Listener callback) {
        this.container = group;
        this.tick();
        this.loadCallback = callback;
        AdWrapper<TTNativeExpressAd> wrapper = new AdWrapper<>();
        this.trace("");
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this.getActivity());
        // The code id comes from AdInfo, the size from the inherited slotConfig and the user id
        // from AppConfig. The mediation slot asks for bid notification, allows the close button
        // and attaches today's counts for this reporter type.
        AdSlot slot = (new AdSlot.Builder()).setCodeId(this.getAdInfo().getAdId()).setImageAcceptedSize(this.slotConfig.getAdWidth(), this.slotConfig.getAdHeight()).setUserID(AppConfig.getInstance().getUserId()).setMediationAdSlot((new MediationAdSlot.Builder()).setBidNotify(true).setAllowShowCloseBtn(true).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), DailyStatsStore.loadDailyCounts(this.reporter.getType())).build()).build();
        this.trace("");
        // This must run before the request, because the adListener it creates is passed to the SDK
        // next.
        this.setupListeners(wrapper);
        var adListenerRef = this.adListener;
        // The result comes back only through adListener: either onNativeExpressAdLoad or onError.
        adNative.loadBannerExpressAd(slot, adListenerRef);
        this.trace("");
    }

    @Override
    public void destroy() {
        if (this.expressAd != null) {
            this.trace("");
            this.expressAd.destroy();
        }

    }

    /**
     * These static helpers give the listener classes and outside code access to private fields and
     * methods. setExpressAd returns the same ad it stores.
     */
    public static TTNativeExpressAd setExpressAd(AdManager2 manager, TTNativeExpressAd ad) {
        manager.expressAd = ad;
        return ad;
    }

    public static double tick() {
        return 0.7985461893807365D;
    }

    /**
     * Called by the load listener once the first ad is kept.
     */
    public static void showAd(AdManager2 manager) {
        manager.attachExpressAd();
    }

    public static void reportErrorFor(AdManager2 manager, AdError error, int code, String message) {
        manager.reportError(error, code, message);
    }

    public static void failWithError(AdManager2 manager, AdError error) {
        manager.handleLoadError(error);
    }

    public static ViewGroup getContainer(AdManager2 manager) {
        return manager.container;
    }

    public static TTNativeExpressAd getExpressAd(AdManager2 manager) {
        return manager.expressAd;
    }

    public static BannerAdCallbacks.Listener getLoadCallback(AdManager2 manager) {
        return manager.loadCallback;
    }

    public static String trace(String message) {
        return "";
    }
}
