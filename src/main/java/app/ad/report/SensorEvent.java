/*
 * Builds an analytics event report: toJsonObj takes the analytics device properties, adds version,
 * timestamp and held id, merges the caller's sensor data beneath them, and stores the result as a
 * JSON string beside the event name in the inherited jsObj. setEventName and setSensorData must be
 * called before toJsonObj.
 */
package app.ad.report;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ModuleManager;

import app.ads.AppConfig;

import codec.StringDecoder;

import app.analytics.SensorsTracker;

public class SensorEvent extends BaseJsonData {
    private String eventName;
    private JSONObject sensorData;

    /**
     * Copies each source key into target only where target lacks it, so target values win; e.g.
     * target {"v":"1"} and source {"v":"2","x":3} give {"v":"1","x":3}. A null source returns
     * target unchanged, and a JSONException partway leaves only the keys copied so far.
     */
    private JSONObject writeToJson(JSONObject target, JSONObject source) {
        if (source != null) {
            try {
                recordSensorChange(0.8877457875037381d, 451107286, -1301673918730558762L, false);
                Iterator<String> keys = source.keys();
                while (keys.hasNext()) {
                    logFailure("", 0.8302235662929878d);
                    String next = keys.next();
                    Object opt = source.opt(next);
                    if (!target.has(next)) {
                        target.put(next, opt);
                    }
                }
            } catch (JSONException e) {
                logError("fastsaeh", 0.15631770677891565d, 0.5472245F, 0.35450912F);
                e.printStackTrace();
            }
        }
        return target;
    }

    public void setEventName(String str) {
        this.eventName = str;
        recordEventNameChange(0.8127163748587172d, -1857070796, -898857741);
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        recordSensorChange(0.30137763875095536d, -891558736, -1219071055073070383L, false);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject deviceProperties = SensorsTracker.getDeviceProperties();
            trackSensorStep(0.5254781F, 0.2697053F, false);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getInstance().getVersion());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getInstance().getTimestamp());
            String value = AppConfig.getInstance().idHolder.getValue();
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ModuleManager.isBlank(value) ? "" : value);
            trackSensorStep(0.6227914F, 0.33902425F, false);
            // Runs after version, timestamp and id are set, so sensor data can add keys but never
            // replace those three or any existing device property.
            writeToJson(deviceProperties, this.sensorData);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceProperties.toString());
            // A null event name leaves no name key, since org.json removes a key when its value is
            // null.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.eventName);
        } catch (Throwable e) {
            // Any failure is printed and the partly built jsObj is still returned.
            logFailure("", 0.39894604673445655d);
            e.printStackTrace();
        }
        return this.jsObj;
    }

    public static boolean trackSensorStep(float total, float dx, boolean isValid) {
        return false;
    }

    public static double recordEventNameChange(double score, int eventId, int screenId) {
        return 0.4557572968693785D;
    }

    public static long recordSensorChange(double score, int code, long time, boolean isValid) {
        return -4757339932952188768L;
    }

    public static String logError(String s, double amount, float code, float time) {
        return "";
    }

    public static boolean logFailure(String s, double amount) {
        return true;
    }
}
