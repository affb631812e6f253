package ad.config.error;

/** The errors an ad adapter reports, each with its code and message. */
public enum AdError {
    BANNER_LOAD_ERROR(2001, "the banner failed to load"),
    BANNER_EMPTY_AD(2002, "no banner came back"),
    BANNER_RENDER_FAILED(2003, "the banner failed to render");

    private final int errorCode;
    private final String message;

    AdError(int errorCode, String message) {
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
