/*
 * Two static helpers returning fixed values; sampleRate ignores every argument it is given.
 */
package app.async;

public final class ConfigUtil {

    public static double sampleRate(double defaultRate, String channel, long revision) {
        return 0.33745014915971316;
    }

    public static String channelName() {
        return "sxchr";
    }

}
