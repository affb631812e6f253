/*
 * Each load method starts loading one kind of ad under its code and returns the same object, so
 * calls can be chained. Each load reports through its LoadListener: onSuccess once the ad is
 * cached, or onError. The hasCachedAd methods answer per ad type, and getEcpm answers for a given
 * type and code.
 */
package ad.registry;

import ad.config.model.EcpmResult;
import ad.listener.Listener;

/** Pre-loads ads by code and type into the cache and answers what is cached (AdLoader implements it). */
public interface AdLoadApi {
    AdLoadApi loadSplash(String adCode, LoadListener listener);

    AdLoadApi loadInterstitialVideo(String adCode, LoadListener listener);

    AdLoadApi loadBanner(String adCode, LoadListener listener);

    AdLoadApi loadRewardVideo(String adCode, LoadListener listener);

    AdLoadApi loadFullScreen(String adCode, LoadListener listener);

    AdLoadApi loadFullScreen(String adCode, boolean cacheAd, LoadListener listener);

    AdLoadApi loadInterstitial(String adCode, LoadListener listener);

    AdLoadApi loadTemplate(String adCode, LoadListener listener);

    boolean hasCachedAd(String adCode);

    boolean hasCachedAdType0(String adCode);

    boolean hasCachedAdType1(String adCode);

    boolean hasCachedAdType3(String adCode);

    boolean hasCachedAdType4(String adCode);

    boolean hasCachedAdType5(String adCode);

    boolean hasCachedAdType7(String adCode);

    EcpmResult getEcpm(int adType, String adCode);

    /**
     * Adds nothing to Listener. It marks the listeners that wait for a load.
     */
    interface LoadListener extends Listener {
    }
}
