package ad.config.error;

/** The errors an ad adapter reports, each with its code and message. */
public enum AdErrorType {
    INTERACTION_LOAD_ERROR(3001, "the full-screen ad failed to load"),
    INTERACTION_NOT_READY(3002, "the full-screen ad is not ready"),
    INTERACTION_UNKNOWN_ERROR(3003, "the full-screen ad is missing");

    private final int errorCode;
    private final String message;

    AdErrorType(int errorCode, String message) {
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
