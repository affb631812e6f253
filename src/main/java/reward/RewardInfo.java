package reward;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.config3.ResultCallback;
import app.sdk.core.splash.ui.SplashActivity;

/** Hands the login SDK's start result to the splash that waits for it. */
public class RewardInfo implements ResultCallback {

    private final SplashActivity splashActivity;

    public RewardInfo(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onResult(boolean success) {
        splashActivity.notifyLoadResult(success);
    }

    @Override
    public void onFailure(String message) {
        splashActivity.notifyLoadResult(false);
    }

    /** What an ad report tells of the page an ad showed on: its activity and window. */
    public static Map<String, Object> collect(Context context, String key) {
        if (context instanceof Activity) {
            Map<String, Object> info = collectFromView(((Activity) context).getWindow().getDecorView(), key);
            info.put("page", context.getClass().getName());
            return info;
        }
        Map<String, Object> info = new HashMap<>();
        info.put("key", key);
        return info;
    }

    /** What an ad report tells of the view an ad showed in: its size and whether it was on screen. */
    public static Map<String, Object> collectFromView(View view, String key) {
        Map<String, Object> info = new HashMap<>();
        info.put("key", key);
        if (view != null) {
            info.put("width", view.getWidth());
            info.put("height", view.getHeight());
            info.put("shown", view.isShown());
        }
        return info;
    }
}
