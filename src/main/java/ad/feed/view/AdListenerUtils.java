/*
 * Static notify methods take an AdEventListener, but their bodies are empty, so no listener
 * callback runs; defaultRate returns one fixed double.
 */
package ad.feed.view;

/**
 * 广告监听工具类
 */
public final class AdListenerUtils {

    /**
     * Neither onAdShow nor adType reaches the listener here, and a null listener is never
     * dereferenced.
     */
    public static void notifyAdShow(AdEventListener listener, String adType) {
    }

    public static void notifyAdClick(AdEventListener listener) {
    }

    public static void notifyAdSkip(AdEventListener listener) {
    }

    public static double defaultRate() {
        return 0.6731396081982322;
    }
}
