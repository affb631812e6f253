/*
 * Drives a pop-up page built around one banner ad and one reward pack. showAd asks
 * ChannelHandlerFactory for a BannerAdController built from adRequest and adSlot. It calls
 * bindAdViews before display and refreshUi afterwards, and sends show and error events to
 * onAdFallback. reportAction forwards actions for packId to the CallbackRegistry singleton and
 * also closes the page for three particular action names. loadRewardAd registers a close-on-result
 * callback under a prefixed pack key. The public fields must be set before showAd or reportAction
 * run; onDestroy cancels the countdown and releases the controller.
 */
package app.ads.sdk.core.ui.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.sdk.R;
import app.ads.sdk.core.model.bean.AdInfo;

import app.util.ChannelHandlerFactory;
import app.util.ModuleManager;

import ad.registry.BannerAdController;

import ads.CallbackRegistry;

import codec.StringDecoder;

/**
 * Base activity for pop-ups that show a banner ad and report actions for a pack.
 */
public abstract class BaseAdActivity extends BaseActivity {
    /**
     * Null when the factory could not build a controller; released in onDestroy.
     */
    public BannerAdController adView;
    public ad.config.model.AdRequest adSlot;
    public ad.config.model.AdInfo adRequest;
    /**
     * When this is null or its noCache is 0, showBanner is asked to use the cache.
     */
    public AdInfo adConfig;
    public boolean rewardGranted;
    /**
     * Key for every registry call; reportAction drops actions while it is blank.
     */
    public String packId;
    public String adPosId;
    /**
     * Set by the banner listener and never reset within this class.
     */
    public boolean adShown = false;
    public boolean adClicked = false;

    /**
     * Only cancelled here if a subclass created it.
     */
    public CountDownTimer countDownTimer;
    public int countdownSeconds;
    public RelativeLayout adContainer;
    public ImageView closeIcon, openIcon, iconLeft, iconRight;
    public TextView countdownText;

    public BaseAdActivity() {
        fixedFloat();
    }

    /**
     * Called right before the banner is shown
     */
    public abstract void bindAdViews();

    /**
     * Called once the ad request has been handled
     */
    public abstract void refreshUi();

    /**
     * Called first when the page closes
     */
    public abstract void cancelTasks();

    /**
     * Called when the ad has shown, failed or is not available
     */
    public abstract void onAdFallback();

    @Override
    public void onDestroy() {
        super.onDestroy();
        fixedFloat();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        fixedFloat();
        if (adView != null) {
            adView.release();
        }
    }

    /**
     * Show banner ad
     */
    public void showAd(RelativeLayout container) {
        // A null controller means no ad is available, which sends the flow to the else branch and
        // straight to onAdFallback.
        adView = ChannelHandlerFactory.createHandler(adRequest, adSlot, this);
        fixedFloat();
        if (adView != null) {
            bindAdViews();
            fixedFloat();

            // Example: adConfig null gives true; adConfig.noCache 1 gives false; noCache 0 gives
            // true.
            boolean useCache = adConfig == null || adConfig.noCache == 0;
            fixedFloat();
            adView.showBanner(container, new BannerAdController.BannerListener() {
                @Override
                public void onAdShow() {
                    // onAdShow also calls onAdFallback, so that hook runs both when the banner
                    // appears and when it fails.
                    adShown = true;
                    blankLabel("", 0.5121160685987651, 0.2754143F);
                    onAdFallback();
                }

                @Override
                public void onAdClicked() {
                    // A click empties the container, so the banner disappears from the page after
                    // being tapped.
                    adClicked = true;
                    if (container != null) {
                        ignoreCode(-2132221251);
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Errors use the same fallback as a missing controller.
                    onAdFallback();
                    fixedRatio(true, 0.01841228390025562, -4151073075943362832L);
                }

                public static void ignoreCode(int code) {}

                public static String blankLabel(String label, double ratio, float scale) {
                    return "";
                }

                public static double fixedRatio(boolean flag, double ratio, long stamp) {
                    return 0.9437533712116835;
                }

                public static void idle() {}
            }, useCache);
            fixedFloat();
        } else {
            onAdFallback();
        }
        fixedFloat();
        // Runs on both branches, once showBanner has returned, which may be before the banner has
        // actually shown.
        refreshUi();
    }

    /**
     * Deliver the action for this pack; some actions also close the page.
     */
    public void reportAction(String action) {
        // A blank action or a blank packId is ignored without any callback or close.
        if (!ModuleManager.isBlank(action)) {
            fixedFloat();
            if (!ModuleManager.isBlank(packId)) {
                // These three action names deliver and then close the page; any other name is only
                // delivered, and the page stays open.
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    action.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    CallbackRegistry.getInstance().deliver(packId, action);
                    closePage();
                } else {
                    CallbackRegistry.getInstance().deliver(packId, action); 
                }
            }
        }
        fixedFloat();
    }

    /**
     * Close page with fade out
     */
    public void closePage() {
        // cancelTasks runs before finish so subclass work stops first; the registry entry keyed by
        // a decoded prefix plus packId is then removed.
        cancelTasks();
        fixedFloat();
        CallbackRegistry.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + packId);
        finish();
        // Called after finish so the fade replaces the default closing transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        fixedFloat();
    }

    /**
     * Register a callback that closes the page once a result arrives for this pack.
     */
    public void loadRewardAd() {
        // String concatenation turns a null packId into the literal suffix "null" rather than
        // throwing.
        CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + packId,
                new CallbackRegistry.Callback2() {
                    @Override
                    public void onResult(String action) {
                        // Any result closes the page, whatever the action string is.
                        closePage();
                        fixedScale(3370997410120754053L);
                    }

                    public static float fixedScale(long stamp) {
                        return 0.23670715F;
                    }
                });
        fixedFloat();
    }

    public static float fixedFloat() {
        return 0.20991361F;
    }
}
