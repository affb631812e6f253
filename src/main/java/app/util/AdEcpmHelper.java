/*
 * Reads eCPM data from the mediation manager attached to the ad SDK's ad objects. The per-type
 * show methods take one concrete ad and return its manager's show eCPM info, or null when the ad
 * or its manager is null. The two best-eCPM methods take an AdWrapper, unwrap its ad, and test it
 * against six ad types in a fixed order. They then read the manager's best eCPM info and return
 * either a key built from the slot and request IDs or the eCPM string. No state is kept between
 * calls, so the methods can be called in any order.
 */
package app.util;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import ad.fullscreen.AdWrapper;

/**
 * 统一获取广告的ecpm信息
 */
public class AdEcpmHelper {

    /**
     * 获取信息流广告ecpm，参数为nativeAd
     */
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd ad) {
        // Both null checks return null instead of throwing, so callers must handle a null result
        // when the ad has no mediation manager.
        if (ad != null) {
            MediationBaseManager baseManager = ad.getMediationManager();
            if (baseManager != null) {
                return baseManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * 获取最优广告的requestId，slotId不为空时拼接在前
     */
    public static String getBestEcpmKey(Object adObj) {
        // Anything that is not an AdWrapper, including null, yields null instead of a
        // ClassCastException.
        AdWrapper<?> wrapper = (adObj instanceof AdWrapper) ? (AdWrapper<?>) adObj : null;
        if (wrapper == null) return null;

        Object ad = wrapper.getAd();
        MediationAdEcpmInfo info = null;

        // The instanceof chain is ordered and the first match wins, so an object that is both a
        // TTFeedAd and a TTNativeAd takes the TTFeedAd branch. An ad of none of the six types, or
        // a null ad, leaves info null and the method returns null.
        if (ad instanceof TTNativeExpressAd) {
            MediationBaseManager m = ((TTNativeExpressAd) ad).getMediationManager();
            info = (m != null) ? m.getBestEcpm() : null;
        } else if (ad instanceof TTFullScreenVideoAd) {
            MediationBaseManager m = ((TTFullScreenVideoAd) ad).getMediationManager();
            info = (m != null) ? m.getBestEcpm() : null;
        } else if (ad instanceof CSJSplashAd) {
            MediationBaseManager m = ((CSJSplashAd) ad).getMediationManager();
            info = (m != null) ? m.getBestEcpm() : null;
        } else if (ad instanceof TTFeedAd) {
            MediationBaseManager m = ((TTFeedAd) ad).getMediationManager();
            info = (m != null) ? m.getBestEcpm() : null;
        } else if (ad instanceof TTNativeAd) {
            MediationBaseManager m = ((TTNativeAd) ad).getMediationManager();
            info = (m != null) ? m.getBestEcpm() : null;
        } else if (ad instanceof TTRewardVideoAd) {
            MediationBaseManager m = ((TTRewardVideoAd) ad).getMediationManager();
            info = (m != null) ? m.getBestEcpm() : null;
        }

        // The result falls back to the bare request ID, which may itself be null or empty. The
        // slot ID is prepended only when both are non-empty: slot "s1" with request "r9" gives
        // "s1r9", while an empty slot gives just "r9".
        String result = null;
        if (info != null) {
            String requestId = info.getRequestId();
            result = requestId;
            if (!TextUtils.isEmpty(requestId)) {
                String slotId = info.getSlotId();
                if (!TextUtils.isEmpty(slotId)) {
                    result = slotId + requestId;
                }
            }
        }
        return result;
    }

    /**
     * 获取信息流广告ecpm，参数为TTFeedAd
     */
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd ttFeedAd) {
        // Same null-safe show-eCPM lookup as getNativeShowEcpm, applied to a feed ad.
        if (ttFeedAd != null) {
            MediationBaseManager baseManager = ttFeedAd.getMediationManager();
            if (baseManager != null) {
                return baseManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * 获取开屏广告ecpm
     */
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd ttSplashAd) {
        // Returns the splash ad's show eCPM info, or null when the ad or its mediation manager is
        // null.
        if (ttSplashAd != null) {
            MediationBaseManager baseManager = ttSplashAd.getMediationManager();
            if (baseManager != null) {
                return baseManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * 获取插屏广告ecpm
     */
    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd fullScreenVideoAd) {
        // Returns the full-screen video ad's show eCPM info, or null when the ad or its manager is
        // null.
        if (fullScreenVideoAd != null) {
            MediationBaseManager baseManager = fullScreenVideoAd.getMediationManager();
            if (baseManager != null) {
                return baseManager.getShowEcpm();
            }
        }
        return null;
    }


    /**
     * Uses the same six-type dispatch order as getBestEcpmKey, but the wrapper is already typed.
     * It returns the best info's eCPM string, or null when the wrapper, a matching ad type, the
     * manager or the info is missing.
     */
    public static String getBestEcpmValue(AdWrapper<?> adWrapper) {
        if (adWrapper == null) return null;
        Object ad = adWrapper.getAd();
        String ecpm = null;
        if (ad instanceof TTNativeExpressAd) {
            TTNativeExpressAd express = (TTNativeExpressAd) ad;
            MediationBaseManager baseManager = express.getMediationManager();
            if (baseManager != null) {
                MediationAdEcpmInfo ecpmInfo = baseManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        } else if (ad instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd fullScreenVideo = (TTFullScreenVideoAd) ad;
            MediationBaseManager baseManager = fullScreenVideo.getMediationManager();
            if (baseManager != null) {
                MediationAdEcpmInfo ecpmInfo = baseManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        } else if (ad instanceof CSJSplashAd) {
            CSJSplashAd splashAd = (CSJSplashAd) ad;
            MediationBaseManager baseManager = splashAd.getMediationManager();
            if (baseManager != null) {
                MediationAdEcpmInfo ecpmInfo = baseManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        } else if (ad instanceof TTFeedAd) {
            TTFeedAd ttFeedAd = (TTFeedAd) ad;
            MediationBaseManager baseManager = ttFeedAd.getMediationManager();
            if (baseManager != null) {
                MediationAdEcpmInfo ecpmInfo = baseManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        } else if (ad instanceof TTNativeAd) {
            TTNativeAd nativeAd = (TTNativeAd) ad;
            MediationBaseManager baseManager = nativeAd.getMediationManager();
            if (baseManager != null) {
                MediationAdEcpmInfo ecpmInfo = baseManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        } else if (ad instanceof TTRewardVideoAd) {
            TTRewardVideoAd rewardVideoAd = (TTRewardVideoAd) ad;
            MediationBaseManager baseManager = rewardVideoAd.getMediationManager();
            if (baseManager != null) {
                MediationAdEcpmInfo ecpmInfo = baseManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        }

        return ecpm;
    }

    /**
     * Returns the reward video ad's show eCPM info, or null when the ad or its mediation manager
     * is null.
     */
    public static MediationAdEcpmInfo getRewardShowEcpm(TTRewardVideoAd ad) {
        if (ad != null) {
            MediationBaseManager baseManager = ad.getMediationManager();
            if (baseManager != null) {
                return baseManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Returns the express ad's show eCPM info, or null when the ad or its mediation manager is
     * null.
     */
    public static MediationAdEcpmInfo getExpressShowEcpm(TTNativeExpressAd ad) {
        if (ad != null) {
            MediationBaseManager baseManager = ad.getMediationManager();
            if (baseManager != null) {
                return baseManager.getShowEcpm();
            }
        }
        return null;
    }


}
