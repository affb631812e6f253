/*
 * Routes the app's ad requests to display helpers and to controllers built by the AdSdkManager
 * factory, as the AdLoader that register() places in the service locator. Most entry points first
 * check the LayoutOptions activity (and the container where one is needed), and on failure report
 * through the callback without building anything: either onError with code 404, or onResponse
 * carrying the ignore-ad-on-debug flag. Otherwise they build an AdRequest whose ad code is the
 * options' text plus the current user id, create a controller, and wrap the caller's callback in a
 * listener that forwards events. Some listeners retry the same load on error while the options are
 * animated. Banner and draw controllers are released on the host activity's ON_DESTROY, and draw
 * controllers are also kept in an instance-level cache keyed by the options' hash code.
 */
package ads.adapter.tt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.config.model.AdCloseInfo;
import ad.config.model.AdRequest;

import ads.sdk.AdLoader;
import ads.sdk.AdLoaderUtils;
import ads.sdk.LoginService;
import ads.sdk.ServiceManager;

import ad.registry.AdSdkManager;
import ad.registry.BannerAdCallbacks;
import ad.registry.BannerAdController;
import ad.registry.DialogAdLoader;
import ad.registry.DownloadAdController;
import ad.registry.InterstitialAdController;
import ad.registry.RewardVideoController;
import ad.registry.SplashAdController;
import ad.registry.VideoAdController;

import app.analytics.AccountHelper;
import app.ads.display.AdDisplayManager;
import app.privacy.SplashAdManager;
import app.crypto2.FogDecryptor;
import app.util3.ScreenMetrics;

import ad.feed.view.ModuleManager;
import ui.layout.LayoutOptions;

import callback.AdCallbacks;
import ad.feed.view.TextCallback;

import hooks.SplashListener;

import ad.feed.view.BaseVideoAdCallback;
import ad.feed.view.BaseVideoAdListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * AdLoader implementation whose only per-instance state is the log tag and the draw-ad cache. Each
 * call otherwise builds its own request, controller and listener.
 */
public class TtAdAdapter implements AdLoader {

    /**
     * Simple class name, used as the Log tag when showRewardAd or reportAdClick cannot get a
     * controller from the factory.
     */
    private final String tag;
    /**
     * Maps the string form of a LayoutOptions hash code to the draw controller created for it.
     * Only loadDrawAd adds entries, and only when tracking is enabled and the factory returned a
     * controller. The ON_DESTROY observer registered in loadDrawAd removes them. It is a plain
     * HashMap with no locking.
     */
    private Map<String, BannerAdCallbacks> expressAdCache;

    /** Registers the ad part's services with the service locator at the app's start: this ad loader and the login service. */
    public static void register() {
        ServiceManager.getInstance().registerService(AdLoader.class, new TtAdAdapter());
        ServiceManager.getInstance().registerService(LoginService.class, new AccountLogin());
    }

    /**
     * The cache starts empty. The tag comes from getClass(), so a subclass logs under its own
     * name.
     */
    public TtAdAdapter() {
        tag = getClass().getSimpleName();
        expressAdCache = new HashMap<>();
    }

    /**
     * True for a null activity and for one that is finishing or already destroyed. The null test
     * comes first, so neither method is called on null.
     */
    private boolean isActivityGone(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            FogDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            return true;
        }
        return false;
    }

    @Override
    public String getName() {
        return AdLoaderUtils.getAdLoaderName(this);
    }

    @Override
    public String getVersion() {
        return FogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void loadSplashAd(Context context, String adId, final AdCallbacks.SplashCallback callback) {
        // The listener is added before launchSplash, so events raised during the launch can
        // already reach the callback.
        if (callback != null) {
            SplashAdManager.getInstance().addListener(new SplashListener() {
                @Override
                public void onEvent(String adId, String splashUrl, String slot) {
                    callback.onLoaded(adId, splashUrl, slot);
                }

                @Override
                public void onFinished(int code) {
                    // Every finish code is forwarded as a failure; this adapter has no separate
                    // success-finish path.
                    callback.onFailed(code);
                }
            });
        }
        SplashAdManager.launchSplash(context, adId);
    }

    @Override
    public void loadVideoAd(final LayoutOptions layoutOptions, final AdCallbacks.VideoCallback callback) {
        ViewGroup container = layoutOptions.getContainer();
        // A gone activity or a missing container fails at once with code 404, and nothing is
        // shown.
        if (layoutOptions.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404,
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdDisplayManager.showCpuAd(layoutOptions.getActivity(), container, layoutOptions.getTag(), layoutOptions.getDuration(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }
        });
        // bindView has an empty body in this class, so this call changes nothing unless a subclass
        // overrides it.
        bindView(layoutOptions.getContainer());
    }


    @Override
    public void cancelAd(final LayoutOptions layoutOptions) {
        if (layoutOptions.isActivityGone()) {
            FogDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            return;
        }
        String key = FogDecryptor.decrypt(new byte[]{},
                new byte[]{}) + layoutOptions.getText();
        AdDisplayManager.dismissAd(layoutOptions.getActivity(), layoutOptions.getText(), layoutOptions.isModal());
    }

    @Override
    public void loadBannerAd(LayoutOptions layoutOptions, AdCallbacks.FeedCallback callback) {
        String key = FogDecryptor.decrypt(new byte[]{},
                new byte[]{}) + layoutOptions.getText();
        Activity activity = layoutOptions.getActivity();
        ViewGroup container = layoutOptions.getContainer();
        if (layoutOptions.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404,
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdDisplayManager.showFeedAdInternal(activity, layoutOptions.getPaddingTop(), container, layoutOptions.isInverted(), layoutOptions.getMarginX(), layoutOptions.getMarginY(), layoutOptions.getText(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int i, String s) {
                if (callback != null) {
                    callback.onError(i, s);
                }
            }
            @Override
            public void onAdShow() {
            }
            @Override
            public <T> void onAdShow(T feed) {
                if (callback != null) {
                    TTNativeAd ttFeedAd = (TTFeedAd) feed;
                    callback.onAdShow(ttFeedAd.getInteractionType(), ttFeedAd.getButtonText());
                    callback.onAdShow(feed);
                }
            }
            @Override
            public void onDislike() {
                if (callback != null) {
                    callback.onDislike();
                }
            }
        });
    }


    @Override
    public void loadRewardAd(LayoutOptions layoutOptions, AdCallbacks.VideoCallback callback) {
        Activity activity = layoutOptions.getActivity();
        ViewGroup container = layoutOptions.getContainer();
        if (layoutOptions.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404,
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // TextUtils.isEmpty covers both null and "". In either case the ad code becomes the
        // activity's simple class name, for example "MainActivity".
        String adCode = TextUtils.isEmpty(layoutOptions.getText()) ? activity.getClass().getSimpleName() : layoutOptions.getText();
        String key = FogDecryptor.decrypt(new byte[]{},
                new byte[]{}) + adCode;
        // The accepted width is the screen width minus 76 dp, with height 0. For example, on a
        // 1080 px wide screen where 76 dp converts to 228 px, the request asks for 852 px.
        int screenWidth = ScreenMetrics.getScreenWidth(activity);
        screenWidth -= ScreenMetrics.dpToPx(activity, 76.0F);
        AdRequest request = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(screenWidth, 0)
                .userId(AccountHelper.getUserId())
                .build();
        BannerAdController bannerAdControllerImpl;
        // Compact options take the factory's custom banner; all other options take the standard
        // banner.
        if (layoutOptions.isCompact()) {
            bannerAdControllerImpl = AdSdkManager.getAdFactory().createCustomBannerAd(request, activity);
        } else {
            bannerAdControllerImpl = AdSdkManager.getAdFactory().createBannerAd(request, activity);
        }
        // A null controller means the factory could not serve this request. The caller gets code
        // 404 and no observer is registered.
        if (bannerAdControllerImpl == null) {
            if (callback != null) {
                callback.onError(404,
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            // Final copy of the controller, so the lifecycle observer below can release it.
            final BannerAdController callbackThis = bannerAdControllerImpl;
            bannerAdControllerImpl.showBanner(container, new BannerAdController.BannerListener() {
                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    // With inverted options, a click empties the container before the callback
                    // runs.
                    if (layoutOptions.isInverted()) {
                        container.removeAllViews();
                    }
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // With animated options, the details are cleared and the whole method runs
                    // again instead of reporting the error. Each retry builds a new controller
                    // and, for a ComponentActivity, adds its own destroy observer.
                    if (layoutOptions.isAnimated()) {
                        layoutOptions.clearDetails();
                        loadRewardAd(layoutOptions, callback);
                    } else {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }
                }
            }, layoutOptions.isVisible());
            bindView(layoutOptions.getContainer());
            // Only ComponentActivity hosts expose a Lifecycle. For any other activity this method
            // never releases the controller.
            if (activity instanceof ComponentActivity) {
                LifecycleEventObserver observer = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself before releasing the controller, so the
                            // release runs once per observer.
                            lifecycleOwner.getLifecycle().removeObserver(this);
                            callbackThis.release();
                        }
                    }
                };
                ((ComponentActivity) activity).getLifecycle().addObserver(observer);
            }
        }
    }


    @Override
    public void showInterstitialAd(LayoutOptions layoutOptions, AdCallbacks.RewardVideoCallback callback) {
        if (layoutOptions.hasSecondary()) {
            showRewardAd(layoutOptions, callback);
        } else if (layoutOptions.isFullscreen()) {
            reportAdClick(layoutOptions, callback);
        } else {
            loadNativeAd(layoutOptions, callback);
        }
    }


    @Override
    public void loadNativeAd(LayoutOptions layoutOptions, AdCallbacks.RewardVideoCallback callback) {
        if (layoutOptions.isActivityGone()) {
            if (callback != null) {
                // The debug flag from ServiceManager becomes the reported result, so the outcome
                // of a gone activity depends on that setting.
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adId = layoutOptions.getText();
        String key = FogDecryptor.decrypt(new byte[]{},
                new byte[]{}) + layoutOptions.getText();
        AdRequest request = new AdRequest.Builder().
                adCode(adId).
                adViewAcceptedSize(1080, 1920).
                userId(AccountHelper.getUserId()).
                orientation(layoutOptions.isEnabled() ?
                        AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL).
                build();
        VideoAdController controller;
        if (layoutOptions.isCompact()) {
            controller = AdSdkManager.getAdFactory().createExpressAd(request, layoutOptions.getActivity());
        } else {
            controller = AdSdkManager.getAdFactory().createVideoAd(request, layoutOptions.getActivity());
        }
        if (controller == null) {
            FogDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Every override calls super first, so the base listener's handling runs before the caller
        // is notified.
        BaseVideoAdListener listener = new BaseVideoAdListener() {
            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onAdSuccess(String rId) {
                super.onAdSuccess(rId);
                if (callback != null) {
                    callback.onResponse(true, rId);
                }
            }

            @Override
            public void onAdShow(String rId) {
                super.onAdShow(rId);
                if (callback != null) {
                    callback.onVideoShow(rId);
                }
            }

            // onAdFailed never retries. Only onError below can restart the load.
            @Override
            public void onAdFailed(int code, String message) {
                super.onAdFailed(code, message);
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // With animated options, the compact labels are reset to null and the load starts
                // again with the same callback; otherwise the debug-flag failure is reported.
                if (layoutOptions.isAnimated()) {
                    layoutOptions.setCompactLabels(null, null);
                    loadNativeAd(layoutOptions, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // The visible flag is passed through unchanged; what it means is up to the controller.
        controller.preloadAd(listener, layoutOptions.isVisible());
    }


    @Override
    public void showRewardAd(final LayoutOptions layoutOptions, final AdCallbacks.RewardVideoCallback callback) {
        if (layoutOptions.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String key = FogDecryptor.decrypt(new byte[]{},
                new byte[]{}) + layoutOptions.getText();
        DownloadAdController downloadAdControllerImpl = AdSdkManager.getAdFactory().createDownloadAd(layoutOptions.getActivity(), layoutOptions.getText(), layoutOptions.getSubtitle());
        if (downloadAdControllerImpl == null) {
            // The factory returned no controller. This is logged under the class tag, and the
            // result reported is the debug flag rather than a plain false.
            Log.e(tag,
                    FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        DownloadAdController.DownloadListener2 downloadListener2 = new DownloadAdController.DownloadListener2() {
            @Override
            public void onAdClose(AdCloseInfo adCloseInfo) {
                String closeInfo = FogDecryptor.decrypt(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(adCloseInfo);
                if (callback != null) {
                    callback.onResponse(true, adCloseInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String rId) {
                if (callback != null) {
                    callback.onVideoShow(rId);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // A runtime error always reports false here, whatever the debug flag, unlike the
            // controller-creation failure above.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };
        downloadAdControllerImpl.bindDownload(downloadListener2, layoutOptions.isVisible());
    }


    @Override
    public void showFeedAd(LayoutOptions layoutOptions, AdCallbacks.RewardVideoCallback callback) {
        if (layoutOptions.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String key = FogDecryptor.decrypt(new byte[]{},
                new byte[]{}) + layoutOptions.getText();
        int layoutMode = layoutOptions.getLayoutMode();
        JSONObject object = new JSONObject();
        JSONObject jo = new JSONObject();
        // The inner object holds the constant 3, the resolved style and the text, and is nested in
        // the top-level payload.
        try {
            jo.put(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            jo.put(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), layoutOptions.resolveStyle());
            jo.put(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), layoutOptions.getText());
            object.put(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), jo);

            // Mode 1 adds a nested object with type name, type code and title B. Mode 2 adds label
            // A and detail A at the top level. Any other mode adds neither.
            if (layoutMode == 1) {
                JSONObject compactObject = new JSONObject();
                compactObject.put(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), layoutOptions.getTypeName());
                compactObject.put(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), layoutOptions.getTypeCode());
                compactObject.put(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), layoutOptions.getTitleB());
                object.put(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), compactObject);
            } else if (layoutMode == 2) {
                object.put(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), layoutOptions.getLabelA());
                object.put(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), layoutOptions.getDetailA());
            }
            JSONObject mJsonObject = new JSONObject();
            // The quota is formatted with two arguments: the raw amount and the amount divided by
            // 10000 as a float. For example, 25000 gives 25000 and 2.5. The float cast avoids
            // integer division, which would give 2.
            int mAmount = ServiceManager.getUserService().getQuota();
            mJsonObject.put(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.ENGLISH,
                    FogDecryptor.decrypt(new byte[]{},
                            new byte[]{}), mAmount, (float) mAmount / 10000));
            object.put(FogDecryptor.decrypt(new byte[]{}, new byte[]{}), mJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DialogAdLoader dialogAdLoader = AccountHelper.getDialogAdLoader();
        // The same loader instance is dismissed in both listener paths before the callback runs.
        dialogAdLoader.showDialog(layoutOptions.getActivity(),
                layoutMode,
                object.toString(),
                new DialogAdLoader.DialogListener() {
                    @Override
                    public void onDialogClose() {
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{});
                        dialogAdLoader.dismiss();
                        if (callback != null) {
                            // Closing the dialog counts as success with no id.
                            callback.onResponse(true, null);
                        }
                    }

                    @Override
                    public void onDialogMessage(String message) {
                        String text = FogDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + message + FogDecryptor.decrypt(new byte[]{}, new byte[]{});
                        dialogAdLoader.dismiss();
                        if (callback != null) {
                            // A dialog message counts as an outcome decided by the debug flag,
                            // again with no id.
                            callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                        }
                    }
                });
    }

    @Override
    public void showSplashAd(Activity activity, String adId, ModuleManager dialogOptions, final TextCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            FogDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            if (callback != null) {
                callback.onMessage("");
            }
            return;
        }
        AdDisplayManager.showDialog(activity, adId, dialogOptions.getType(), dialogOptions.toString(), dialogMessage -> {
            if (callback != null) callback.onMessage(dialogMessage);
        });
    }


    @Override
    public void loadExpressAd(LayoutOptions layoutOptions, AdCallbacks.AdEventCallback callback) {
        if (layoutOptions.isActivityGone()) {
            if (callback != null) {
                callback.onError(404,
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.notifyDone(false);
                callback.onResponse(false, null);
            }
            return;
        }
        AdDisplayManager.showInteraction(layoutOptions.getActivity(), layoutOptions.getMaxCount(), layoutOptions.getText(), layoutOptions.isSkipFlag(), new InterstitialAdController.InterstitialListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.notifyDone(true);
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                    callback.notifyDone(false);
                    callback.onResponse(false, null);
                }
            }
        });
    }


    @Override
    public void loadDrawAd(LayoutOptions layoutOptions, AdCallbacks.DrawCallback callback) {
        ViewGroup container = layoutOptions.getContainer();
        if (layoutOptions.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404,
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String adId = layoutOptions.getText();
        String key = FogDecryptor.decrypt(new byte[]{},
                new byte[]{}) + layoutOptions.getText();
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adId)
                .adViewAcceptedSize(ScreenMetrics.getScreenWidth(layoutOptions.getActivity()), 0)
                .userId(AccountHelper.getUserId())
                .build();

        // A cached ad is reused, so its lifecycle observer is already registered
        boolean register = true;
        BannerAdCallbacks bannerAdCallbacks;
        String id = "";
        // When tracking is on, the key is the options object's hash code as a string. For example,
        // an options whose hashCode is 12345 keys "12345". A second call with the same object
        // finds that entry, calls destroy on the cached controller, then loads into it again
        // below.
        if (layoutOptions.isTrackingEnabled()) {
            id = String.valueOf(layoutOptions.hashCode());
            if (expressAdCache.containsKey(id)) {
                bannerAdCallbacks = expressAdCache.get(id);
                bannerAdCallbacks.destroy();
                register = false;
            } else {
                bannerAdCallbacks = AdSdkManager.getAdFactory().createDrawAd(adRequest, layoutOptions.getActivity());
                // A null controller is never cached, so a later call with the same options asks
                // the factory again.
                if (bannerAdCallbacks != null) {
                    expressAdCache.put(id, bannerAdCallbacks);
                }
            }
        } else {
            // Untracked options keep the id "" and get a fresh controller on every call.
            bannerAdCallbacks = AdSdkManager.getAdFactory().createDrawAd(adRequest, layoutOptions.getActivity());
        }
        if (bannerAdCallbacks == null) {
            if (callback != null) {
                callback.onError(404,
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        bannerAdCallbacks.loadAd(layoutOptions.getContainer(), new BannerAdCallbacks.Listener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {
                if (callback != null) {
                    callback.onAdDismiss();
                }
                // A dismiss clears the container only for auto-play options; onAdClose below
                // always clears it.
                if (layoutOptions.isAutoPlay()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdClose();
                }
                container.removeAllViews();
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        });

        // Only a newly created controller gets a destroy observer. A cached one already has the
        // observer registered by the call that created it.
        if (register) {
            final BannerAdCallbacks finalBanner = bannerAdCallbacks;
            final String finalId = id;
            if (layoutOptions.getActivity() instanceof ComponentActivity) {
                LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // On destroy, the observer detaches itself, destroys the controller
                            // and drops its cache key. Later calls with the same options then
                            // create a new controller.
                            lifecycleOwner.getLifecycle().removeObserver(this);
                            if (finalBanner != null) {
                                finalBanner.destroy();
                            }
                            expressAdCache.remove(finalId);
                            FogDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String cacheInfo = FogDecryptor.decrypt(new byte[]{}, new byte[]{}) + expressAdCache.size();
                        }
                    }
                };
                ((ComponentActivity) layoutOptions.getActivity()).getLifecycle().addObserver(lifecycleObserver);
            }
        }
        // Runs after the load is started and after any observer is registered; its body is empty
        // in this class.
        bindView(layoutOptions.getContainer());
    }

    @Override
    public void reportAdShow(LayoutOptions layoutOptions, AdCallbacks.AdEventCallback callback) {
        if (layoutOptions.isActivityGone()) {
            if (callback != null) {
                callback.onError(404,
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.notifyDone(false);
            }
            return;
        }
        final String adId = layoutOptions.getText();
        String key = FogDecryptor.decrypt(new byte[]{},
                new byte[]{}) + adId;
        AdRequest request = new AdRequest.Builder().
                adCode(adId).
                adViewAcceptedSize(1080, 1920).
                userId(AccountHelper.getUserId()).
                build();
        SplashAdController splashAdControllerImpl = AdSdkManager.getAdFactory().createSplashAd(request, layoutOptions.getActivity());
        if (splashAdControllerImpl == null) {
            FogDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onError(404,
                        FogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.notifyDone(false);
            }
            return;
        }
        splashAdControllerImpl.preloadSplash(new SplashAdController.SplashListener() {
            @Override
            public void onAdShow(String rId) {
                String text = FogDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + adId;
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                    callback.onResponse(false, null);
                    callback.notifyDone(false);
                }
            }

            @Override
            public void onSplashMessage(String rId) {
                if (callback != null) {
                    callback.onResponse(true, rId);
                    callback.notifyDone(true);
                }
            }
        });
    }


    @Override
    public void reportAdClick(LayoutOptions layoutOptions, AdCallbacks.RewardVideoCallback callback) {
        if (layoutOptions.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adId = layoutOptions.getText();
        String key = FogDecryptor.decrypt(new byte[]{},
                new byte[]{}) + layoutOptions.getText();
        AdRequest request = new AdRequest.Builder().
                adCode(adId).
                adViewAcceptedSize(1080, 1920).
                userId(AccountHelper.getUserId()).
                orientation(layoutOptions.isEnabled() ?
                        AdRequest.VIDEO_ORIENTATION_VERTICAL :
                        AdRequest.VIDEO_ORIENTATION_HORIZONTAL).
                build();

        RewardVideoController rewardVideoControllerImpl;
        // Both branches call createRewardVideoAd with the same request and activity.
        if (layoutOptions.isCompact()) {
            rewardVideoControllerImpl = AdSdkManager.getAdFactory().createRewardVideoAd(request, layoutOptions.getActivity());
        } else {
            rewardVideoControllerImpl = AdSdkManager.getAdFactory().createRewardVideoAd(request, layoutOptions.getActivity());
        }
        // A missing controller is logged under the class tag and reported with the debug flag and
        // a null id.
        if (rewardVideoControllerImpl == null) {
            Log.e(tag,
                    FogDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug() ? true : false,
                        null);
            }
            return;
        }
        BaseVideoAdCallback videoListener = new BaseVideoAdCallback() {
            @Override
            public void onAdShow(String rId) {
                super.onAdShow(rId);
                if (callback != null) {
                    callback.onVideoShow(rId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // With animated options, the details are cleared and the load restarts with the
                // same callback, so each error triggers another full attempt while the options
                // stay animated.
                if (layoutOptions.isAnimated()) {
                    layoutOptions.clearDetails();
                    reportAdClick(layoutOptions, callback);
                } else if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onVideoComplete(String rId) {
                super.onVideoComplete(rId);
                if (callback != null) {
                    callback.onResponse(true, rId);
                }
            }
        };
        rewardVideoControllerImpl.loadVideo(videoListener, layoutOptions.isVisible());
    }

    @Override
    public void bindView(View view) {}
}
