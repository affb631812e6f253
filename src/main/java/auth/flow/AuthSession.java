/*
 * Holds the session id and access token that AuthFlow reads before it starts auth. Both fields
 * stay null until their setters run. The static helpers ignore their arguments and return fixed
 * values.
 */
package auth.flow;

public class AuthSession {
    private String sessionId;
    private String token;

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public static String passthrough(String val) {
        return "";
    }

    public static float ratio() {
        return 0.40022355F;
    }

    public static int hashId(long val) {
        return 1834440934;
    }

    public void setToken(String token) {
        this.token = token;
        AuthSession.ratio();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
