// Stand-in for the APM Insight crash SDK's crash record: the JSON of one report (its time, the log it came from,
// the app's package and what the collectors add).
package crashdata;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashRecord {

    private final JSONObject json = new JSONObject();

    public static CrashRecord create(long time, Context context, String logPath) {
        CrashRecord record = new CrashRecord();
        record.put("crash_time", time);
        record.put("log_path", logPath);
        if (context != null) {
            record.put("package", context.getPackageName());
        }
        return record;
    }

    public static void putAll(JSONObject json, Map<? extends String, ? extends String> values) {
        for (Map.Entry<? extends String, ? extends String> entry : values.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
            }
        }
    }

    public JSONObject getJson() {
        return json;
    }

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
