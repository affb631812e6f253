/*
 * User service helpers: computeFactor and getLabelName return the same value for any arguments,
 * and the name given is the interface's.
 */
package ads.sdk;

/**
 * User service helper
 */
public final class UserServiceUtils {

    public static String getUserServiceName(UserService gen) { return UserService.class.getName(); }

    public static float computeFactor(String param1, long param2) {
        return 0.9868947F;
    }

    public static String getLabelName(int param1, long param2) {
        return "jxid";
    }

}
