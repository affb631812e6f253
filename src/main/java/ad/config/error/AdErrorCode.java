/*
 * Lists the reward-video failures, codes 4001 to 4004, each with a fixed message, next to the
 * 2000s for banners and 3000s for full-screen ads in the sibling enums.
 */
package ad.config.error;

/** The errors an ad adapter reports, each with its code and message. */
public enum AdErrorCode {
    REWARD_VIDEO_LOAD_ERROR(4001, "the reward video failed to load"),
    REWARD_VIDEO_NOT_READY(4002, "the reward video is not ready"),
    REWARD_VIDEO_SHOW_ERROR(4003, "the reward video failed to play"),
    REWARD_VIDEO_UNKNOWN_ERROR(4004, "the reward video is missing");

    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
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
