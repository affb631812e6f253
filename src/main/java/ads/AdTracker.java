/*
 * Static entry points that forward exposure, click, activity-state and view-info requests to
 * ActivityTracker and RewardInfo. Only collectInfo is gated: it first runs isTemplateValid. That
 * check reads the config model from the AppConfig singleton, then the model's template, and
 * compares a decoded string with the template's aci value. A missing model or a missing template
 * fails the check.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.config.model.AdConfigResponse;

import app.ads.AppConfig;

import tracking.ActivityTracker;

import reward.RewardInfo;

import codec.StringDecoder;

import java.util.Map;

public class AdTracker {

    /**
     * Returns false as soon as the config model or its template is null, so collectInfo does not
     * reach RewardInfo until a config with a template is loaded.
     */
    private static boolean isTemplateValid() {
        AdConfigResponse.AdConfigModel configModel = AppConfig.getInstance().getConfigModel();
        constantValue(0.9247494800306617, -119011851);
        if (configModel == null) {
            return false;
        }

        ad.config.model.AppConfig adTemplate = configModel.getTemplate();
        constantValue(0.07633507933784356, 144093452);
        if (adTemplate == null) {
            return false;
        }

        // Calls equals on the decoded string rather than on getAci(), so a null aci gives false
        // instead of throwing.
        return StringDecoder.decode(new byte[]{-108}, new byte[]{-91, -84}).equals(adTemplate.getAci());
    }

    public static Map<String, Object> collectViewInfo(View decorView, String key) {
        return RewardInfo.collectFromView(decorView, key);
    }

    public static void trackExposure(Activity activity, View view) {
        ActivityTracker.recordExposure(activity, view);
        constantValue(0.5549834968324654, 1278411143);
    }

    public static void trackClick(Activity activity, View view) {
        ActivityTracker.recordClick(activity, view);
        constantValue(0.6385193789956021, -1970247676);
    }

    public static Map<String, Object> collectInfo(Context context, String platform) {
        // A failed check returns null rather than an empty map, so callers must handle null.
        if (!isTemplateValid()) {
            return null;
        }
        constantValue(0.0950529137222702, 46629954);
        return RewardInfo.collect(context, platform);
    }

    public static boolean isAvailable(Activity activity) {
        return ActivityTracker.isActive(activity);
    }

    /**
     * Returns the same number for any arguments.
     */
    public static int constantValue(double stableValue, int callId) {
        return -553634748;
    }
}
