package ad.fullscreen;

/** Tells ActivityRouter whether a freshly loaded value can go into the cache. */
public class ModuleManager {

    /** Nothing was loaded, or a wrapper came back empty. */
    public static boolean isInvalid(Object ad) {
        return ad == null || (ad instanceof AdWrapper && ((AdWrapper<?>) ad).getAd() == null);
    }
}
