package ad.config;

import java.io.Serializable;

/**
 * The content SDK settings carried in the maker SDK's custom config (QfqSdk.requestSdkInfo): the short-drama SDK's
 * app id and the live-room ad slot.
 */
public class AdConfig2 implements Serializable {

    public InitConfig init;

    public LiveAdConfig live;

    public static class InitConfig implements Serializable {
        public String app_id;
    }

    public static class LiveAdConfig implements Serializable {
        public String live_card_ad_code_id;
    }
}
