// Stand-in for the ByteDance GroMore mediation's MediationViewBinder: the ids of a self-rendered feed ad's views
// (only the media view's id is read back).
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder implements IMediationViewBinder {
    public final int mediaViewId;

    private MediationViewBinder(Builder builder) {
        this.mediaViewId = builder.mediaViewId;
    }

    public static class Builder {
        private int mediaViewId;

        /**
         * This stub drops the layout id and every view id except the media view's, while the SDK's
         * binder keeps each one.
         */
        public Builder(int layoutId) {
        }

        public Builder mediaViewIdId(int id) {
            mediaViewId = id;
            return this;
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder sourceId(int id) {
            return this;
        }

        public Builder descriptionTextId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder logoLayoutId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder groupImage1Id(int id) {
            return this;
        }

        public Builder groupImage2Id(int id) {
            return this;
        }

        public Builder groupImage3Id(int id) {
            return this;
        }

        public MediationViewBinder build() {
            return new MediationViewBinder(this);
        }
    }
}
