package app.tracker;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.SensorsTracker;

/**
 * Reports the video ads that web pages show, with the page they were shown on.
 */
public class ShowTracker {
    private static final ShowTracker INSTANCE = new ShowTracker();

    public static ShowTracker getInstance() {
        return INSTANCE;
    }

    public void recordShow(Activity activity) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page", activity.getClass().getName());
        } catch (JSONException ignored) {
        }
        SensorsTracker.track("web_video_show", properties);
    }
}
