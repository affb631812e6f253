// Stand-in for the ByteDance GroMore mediation's MediationAdSlot: the mediation options of one ad load; of these
// only the reward (amount, name) shapes what the stand-in answers.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    private final int rewardAmount;
    private final String rewardName;

    private MediationAdSlot(Builder builder) {
        this.rewardAmount = builder.rewardAmount;
        this.rewardName = builder.rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public static class Builder {
        private int rewardAmount;
        private String rewardName;

        /**
         * This and the setters after it, up to setMediationSplashRequestInfo, drop their argument
         * in this stub, while the SDK's builder keeps each value on the built slot.
         */
        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public Builder setSplashShakeButton(boolean shakeButton) {
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
