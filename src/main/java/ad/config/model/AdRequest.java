/*
 * Holds ad request parameters assembled through the nested Builder. build() copies every builder
 * field into a new AdRequest, so a builder can be reused, and later builder changes do not affect
 * requests already built. Only errChannel, param and isOtherSplash can change after building,
 * through their setters. errChannel and param have no builder method and start as null and 0.
 */
package ad.config.model;

public class AdRequest {
    /**
     * Public static and not final, so any code can reassign these; nothing in this class reads
     * them, and a request built without orientation() gets 0, equal to
     * VIDEO_ORIENTATION_VERTICAL's initial value.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    private String actionId;
    private String adCode;
    private int adHeight;
    private int adWidth;
    private String channel;
    private String errChannel;
    private int interactionType;
    private boolean isOtherSplash;
    private int orientation;
    private int param;
    private int rewardAmount;
    private String rewardName;
    private boolean splashShakeBtn;
    private String taskId;
    private String userId;

    /**
     * Any field never set on the builder reaches the built request with the Java default: null for
     * strings, 0 for ints and false for booleans.
     */
    public static class Builder {
        private String actionId;
        private String adCode;
        private int adHeight;
        private int adWidth;
        private String channel;
        private int interactionType;
        private boolean isOtherSplash;
        private int orientation;
        private int rewardAmount;
        private String rewardName;
        private boolean splashShakeBtn;
        private String taskId;
        private String userId;

        public Builder actionId(String str) {
            this.actionId = str;
            return this;
        }

        public Builder adCode(String str) {
            this.adCode = str;
            return this;
        }

        /**
         * Arguments are width then height; for example adViewAcceptedSize(640, 100) gives adWidth
         * 640 and adHeight 100.
         */
        public Builder adViewAcceptedSize(int i, int i2) {
            this.adWidth = i;
            this.adHeight = i2;
            return this;
        }

        /**
         * Calling build twice on one builder yields two separate requests with equal field values.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            adRequest.adCode = this.adCode;
            adRequest.adWidth = this.adWidth;
            adRequest.adHeight = this.adHeight;
            adRequest.userId = this.userId;
            adRequest.actionId = this.actionId;
            adRequest.taskId = this.taskId;
            adRequest.channel = this.channel;
            adRequest.orientation = this.orientation;
            adRequest.interactionType = this.interactionType;
            adRequest.isOtherSplash = this.isOtherSplash;
            adRequest.rewardName = this.rewardName;
            adRequest.rewardAmount = this.rewardAmount;
            adRequest.splashShakeBtn = this.splashShakeBtn;
            return adRequest;
        }

        public Builder channel(String str) {
            this.channel = str;
            return this;
        }

        public Builder interactionType(int i) {
            this.interactionType = i;
            return this;
        }

        public Builder isOtherSplash(boolean z) {
            this.isOtherSplash = z;
            return this;
        }

        public Builder orientation(int i) {
            this.orientation = i;
            return this;
        }

        public Builder rewardAmount(int i) {
            this.rewardAmount = i;
            return this;
        }

        public Builder rewardName(String str) {
            this.rewardName = str;
            return this;
        }

        public Builder splashShakeBtn(boolean z) {
            this.splashShakeBtn = z;
            return this;
        }

        public Builder taskId(String str) {
            this.taskId = str;
            return this;
        }

        public Builder userId(String str) {
            this.userId = str;
            return this;
        }
    }

    public String getActionId() {
        return this.actionId;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getAdHeight() {
        return this.adHeight;
    }

    public int getAdWidth() {
        return this.adWidth;
    }

    public String getChannel() {
        return this.channel;
    }

    /**
     * Stays null until setErrChannel is called on the built request.
     */
    public String getErrChannel() {
        return this.errChannel;
    }

    public int getInteractionType() {
        return this.interactionType;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getParam() {
        return this.param;
    }

    public int getRewardAmount() {
        return this.rewardAmount;
    }

    public String getRewardName() {
        return this.rewardName;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isOtherSplash() {
        return this.isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return this.splashShakeBtn;
    }

    public void setErrChannel(String str) {
        this.errChannel = str;
    }

    /**
     * Lets a built request's isOtherSplash differ from the value the builder held.
     */
    public void setOtherSplash(boolean z) {
        this.isOtherSplash = z;
    }

    /**
     * param has no builder method, so this setter is the only way to give it a value other than 0.
     */
    public void setParam(int i) {
        this.param = i;
    }
}
