package app.analytics;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Sends the app's analytics events through the Sensors SDK. */
public class SensorsTracker {

    public static void track(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    /** The device facts the SDK adds to every event. */
    public static JSONObject getDeviceProperties() {
        return SensorsDataAPI.sharedInstance().getPresetProperties();
    }
}
