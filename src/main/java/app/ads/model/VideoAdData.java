package app.ads.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * An ad a page asks for: its type, code and the seconds to wait before it plays.
 */
public class VideoAdData implements Serializable {
    public AdConfig adConfig = new AdConfig();

    public static class AdConfig implements Serializable {
        public int adType;
        public String adCode;
        public int time;
    }

    public void jsonToObject(JSONObject json) {
        JSONObject config = json.optJSONObject("adConfig");
        if (config != null) {
            adConfig.adType = config.optInt("adType");
            adConfig.adCode = config.optString("adCode");
            adConfig.time = config.optInt("time");
        }
    }
}
