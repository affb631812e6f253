/*
 * Login service helpers: computeDuration returns a fixed value whatever its input, and resetState
 * does nothing.
 */
package ads.sdk;

/**
 * Authentication service helper
 */
public final class AuthUtils {

    public static long computeDuration(long param1) {
        return 2819670403116126182L;
    }

    public static void resetState() {
    }

    public static String getLoginServiceName(LoginService gen) { return LoginService.class.getName(); }
}
