/*
 * Holds one init method whose body is empty.
 */
package auth.flow;

public final class AuthUtil {

    public static void init() {
    }
}
