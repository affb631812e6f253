/*
 * Shows an interstitial by reusing the splash loading path inherited from AppStateChecker, and
 * translates the splash callbacks into interstitial ones. It identifies itself with format code 2
 * and source id 3.
 */
package ad.fullscreen;

import android.app.Activity;

import ad.config.model.AdInfo;
import ad.config.model.AdRequest;

import ad.registry.InterstitialAdController;
import ad.registry.SplashAdController;

import codec.StringDecoder;

/**
 * 全屏插屏广告适配器
 */
public class InterstitialAdapter extends AppStateChecker implements InterstitialAdController{

    /**
     * Passes false as the last argument, the same value the native adapter passes.
     */
    public InterstitialAdapter(AdRequest slotConfig, AdInfo adInfo, Activity activity) {
        super(slotConfig, adInfo, activity, false);
    }
    @Override
    public int getFormatCode() {
        return 2;
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getSourceId() {
        return 3;
    }

    @Override
    public void showInterstitial(InterstitialAdController.InterstitialListener listener) {
        // 调用父类方法加载广告，并把回调转发给插屏监听器
        preloadSplash(new SplashAdController.SplashListener() {

            // Skip events have no interstitial counterpart and are ignored.
            @Override
            public void onSkip() {

            }

            // A splash message is treated as the end of the ad and is surfaced as onDismiss; the
            // slot id is dropped.
            @Override
            public void onSplashMessage(String slotId) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            // The ecpm string is dropped, because the interstitial onAdShow takes no argument.
            @Override
            public void onAdShow(String ecpm) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // 回调错误事件
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
     }
}
