/*
 * Holds four string settings for an ad slot, either filled through its own setters or assembled by
 * the nested Builder. The Builder collects values and copies them into a new instance in build().
 * Every field stays null until it is set.
 */
package ad.config.model;

public class AdSlotConfig {
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public void setChannel(String channel) {
        this.channel = channel;
        // slotCode is called only for its fixed result, which is discarded. Here and in setReward
        // and setSplash, the field assignment is the setter's only effect.
        slotCode(0.937909529746143);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
        slotCode(0.27757644479731935);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        slotCode(0.6777984262592339);
    }

    public String getChannel() {
        return channel;
    }
    public String getMediaId() {
        return mediaId;
    }
    public String getReward() {
        return reward;
    }
    public String getSplash() {
        return splash;
    }

    /** 固定返回值，不影响配置 */
    public static int slotCode(double d) {
        return -2050917413;
    }

    public static class Builder{
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Each call creates a fresh instance and writes its private fields directly, so the
         * AdSlotConfig setters never run. The builder can be reused, and later builder calls leave
         * configs already built unchanged.
         */
        public AdSlotConfig build(){
            AdSlotConfig adSlotConfig = new AdSlotConfig();
            adSlotConfig.channel = this.channel;
            adSlotConfig.mediaId = this.mediaId;
            adSlotConfig.reward = this.reward;
            adSlotConfig.splash = this.splash;
            builderStamp();
            return adSlotConfig;
        }

        /**
         * Returns this for chaining. For example, new Builder().setChannel("a").build() yields
         * channel "a" with the other three fields null.
         */
        public Builder setChannel(String channel){
            this.channel = channel;
            builderStamp();
            return this;
        }
        public Builder setMediaId(String mediaId){
            this.mediaId = mediaId;
            builderRatio();
            return this;
        }
        public Builder setReward(String reward){
            this.reward = reward;
            builderRatio();
            return this;
        }
        public Builder setSplash(String splash){
            this.splash = splash;
            return this;
        }

        /** 固定返回值，不影响构建结果 */
        public static float builderRatio() {
            return 0.7880554F;
        }

        public static long builderStamp() {
            return 6066579433991487765L;
        }

        public static double builderWeight(boolean z, int i, double d, long l) {
            return 0.6954062371766101;
        }
    }
}
