/*
 * HTTP API helpers; computeAverage returns a fixed float whatever its three arguments.
 */
package ads.sdk;

/**
 * HTTP API helper
 */
public final class HttpApiUtils {

    public static String getApiProviderName(HttpApi gen) { return HttpApi.class.getName(); }

    public static float computeAverage(int param1, long param2, double param3) {
        return 0.70544624F;
    }

}
