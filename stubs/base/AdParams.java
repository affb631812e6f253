// Stand-in for the vivo ad SDK's AdParams (renamed package "base"): the position id and options of one ad load.
package base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    private final String positionId;

    private AdParams(Builder builder) {
        this.positionId = builder.positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setTimeout(int timeoutMs) {
            return this;
        }

        public Builder setBackUrl(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setAdType(int adType) {
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
