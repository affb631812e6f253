/*
 * Four error constants with codes 1001 to 1004, each paired with a fixed message that the two
 * getters return.
 */
package adsdk.mediation.common.core.error;

/** The errors an ad adapter reports, each with its code and message. */
public enum SplashErrorCode {
    SPLASH_LOAD_ERROR(1001, "the splash failed to load"),
    SPLASH_RENDER_ERROR(1002, "the splash failed to render"),
    SPLASH_UNKNOWN_ERROR(1003, "the splash is missing"),
    SPLASH_CONTAINER_INVISIBLE(1004, "the splash container is not visible");

    /**
     * Adapters report this number, not the ordinal.
     */
    private final int errorCode;
    private final String message;

    SplashErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
