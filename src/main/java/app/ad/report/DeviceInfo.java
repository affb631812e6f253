/*
 * Builds a device report: toJsonObj adds identifiers, OS level, screen size, maker and model, two
 * stored counters, install details, the WebView user agent, optional risk data, caller extras and
 * a serialized analytics property set to the jsObj inherited from BaseJsonData. setOaid and setExt
 * must be called before toJsonObj for their values to appear. A failure ends the fill early and
 * returns the object as built so far.
 */
package app.ad.report;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import app.util3.ScreenMetrics;
import app.util.AppInfo;
import app.util.PrefsStore;
import app.util.DeviceRiskChecker;
import app.util.ChannelChecker;
import app.util.ModuleManager;

import app.ads.AppConfig;

import codec.StringDecoder;

import app.analytics.SensorsTracker;

public class DeviceInfo extends BaseJsonData {
    /**
     * Optional extra key-value pairs merged near the end of toJsonObj; null means no extras are
     * added.
     */
    private Map<String, Object> ext;
    /**
     * Put as-is; org.json removes a key when its value is null, so an unset OAID leaves no entry
     * rather than an empty one.
     */
    private String oaid;

    public Map<String, Object> getExt() {
        return this.ext;
    }

    public String getOaid() {
        return this.oaid;
    }

    public void setExt(Map<String, Object> map) {
        this.ext = map;
    }

    public void setOaid(String str) {
        this.oaid = str;
        recordDeviceEvent(1422277241, 0.7835293086134179D, 8640808519747386197L, 0.5314883F);
    }

    @Override
    public JSONObject toJsonObj() {
        Context context;
        try {
            context = AppConfig.getInstance().getContext();
            trackStep(0.23934893975916127D, 8242359789206506277L);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelChecker.getDeviceId(context));
            // SDK level and screen dimensions are stored as strings, not numbers, e.g. "33" rather
            // than 33.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenMetrics.getScreenWidth(context));
            logEvent(0.4577042F, -209835727, "");
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenMetrics.getScreenHeight(context));
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelChecker.getAndroidId(context));
            logEvent(0.8298918F, -918966762, "");
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.oaid);
            // Two integers read from stored preferences, each defaulting to 0 when absent.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            // Both helpers write into the same jsObj, so they can overwrite keys put above, and
            // because they run before the extras merge, extras cannot replace their keys.
            ChannelChecker.fillDeviceInfo(context, this.jsObj);
            trackStep(0.8429893392425928D, 4785696935966203131L);
            AppInfo.addInstallInfo(context, this.jsObj);
            // The user agent is optional; any WebView failure is ignored.
            try {
                // A throwaway WebView is created only to read its default user agent string and is
                // destroyed straight after.
                WebView webView = new WebView(context);
                recordDeviceEvent(884384414, 0.6649932457926341D, 4415863573203200231L, 0.33916098F);
                WebSettings settings = webView.getSettings();
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getUserAgentString());
                webView.destroy();
                trackStep(0.6632532712640712D, 8475094659521998519L);
            } catch (Throwable unused) {
            }
            // Risk fields are added only when the configured app id is not on the blocked list.
            if (!ChannelChecker.isInBlockedList(context, AppConfig.getInstance().getAppId())) {
                trackStep(0.6180847921262428D, 237414271952844476L);
                DeviceRiskChecker.populateJson(context, this.jsObj);
            }
            if (this.ext != null) {
                trackExtStep(-1828033212, "", "", 1916630889432777005L);
                // Extra values never overwrite fields that are already set.
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    // Because jsObj is reused, a second call finds every extra key already present
                    // and keeps the first values; e.g. changing ext from {"k":1} to {"k":2}
                    // between calls still reports 1.
                    if (!this.jsObj.has(entry.getKey())) {
                        this.jsObj.put(entry.getKey(), entry.getValue());
                    }
                    trackExtStep(1658274429, "", "", -6177454655863595331L);
                }
            }
            // The analytics properties get version, timestamp and the held id (empty when blank)
            // and are then stored as one JSON string, not as a nested object.
            JSONObject deviceProperties = SensorsTracker.getDeviceProperties();
            recordDeviceEvent(-177689414, 0.09408015611106602D, -4862776077917195758L, 0.14193016F);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getInstance().getVersion());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getInstance().getTimestamp());
            String value = AppConfig.getInstance().idHolder.getValue();
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !ModuleManager.isBlank(value) ? value : "");
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceProperties.toString());
        } catch (Throwable e) {
            // Errors as well as exceptions land here; the stack trace is printed and the partly
            // filled jsObj is returned, with no signal to the caller.
            e.printStackTrace();
            return this.jsObj;
        }
        trackExtStep(251239453, "", "", -2181130232185338409L);
        return this.jsObj;
    }

    public static float recordDeviceEvent(int what, double eventTime, long extra, float deltaX) {
        return 0.13605523F;
    }

    public static String logEvent(float numKey, int code, String dialogContent) {
        return "";
    }

    public static boolean trackStep(double total, long key) {
        return true;
    }

    public static float trackExtStep(int code, String sub, String subKey, long key) {
        return 0.1996715F;
    }
}
