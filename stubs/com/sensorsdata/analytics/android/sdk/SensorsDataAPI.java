// Stand-in for the Sensors Analytics SDK's SensorsDataAPI: the events the app tracks go nowhere (there is no
// analytics server here), and the preset properties are the device facts Android gives.
package com.sensorsdata.analytics.android.sdk;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName, JSONObject properties) {
    }

    public JSONObject getPresetProperties() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$os", "Android");
            properties.put("$os_version", Build.VERSION.RELEASE);
            properties.put("$model", Build.MODEL);
            properties.put("$manufacturer", Build.MANUFACTURER);
        } catch (JSONException ignored) {
        }
        return properties;
    }
}
