/*
 * Sets up the TTAdSdk ad SDK with mediation and reports how the setup went to SensorsTracker. init
 * refuses to start while an earlier attempt is pending, and fails at once through the callback
 * when the app id is empty. Otherwise it records a startup event, builds a TTAdConfig from
 * AppConfig and AccountHelper values, and starts the SDK. The start callback clears the pending
 * flag, reports the elapsed time and forwards the result. privacyAccepted is set in persistAppId
 * before the SDK starts and is read again when reportStatus sends the final event.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import ad.config.model.AdConfigResponse;

import app.analytics.AccountHelper;
import app.analytics.SensorsTracker;
import codec.StringDecoder;
import app.util.ChannelChecker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkManager {

    /**
     * Returns the same constant for any arguments, and every call in this class discards the
     * result.
     */
    public static float checkpointScale(boolean seed, String bucket) {
        return 0.5965201F;
    }

    /**
     * Empty body, so its calls here change no state.
     */
    public static void logTrace(double bias, String prefix, String suffix, float factor) {
    }


    /**
     * onFailed receives -1 and a decoded message when the app id is empty; otherwise it receives
     * the code and message the SDK passed to fail.
     */
    public interface InitCallback {
        void onSuccess();

        void onFailed(int code, String message);
    }


    /**
     * Log tag used when init rejects an empty app id.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final Context context;

    /**
     * Set at the start of init and cleared only on empty-id rejection or in the SDK start
     * callback; while it is true, further init calls return without invoking their callback.
     */
    private boolean initInProgress;
    /**
     * Read from MMKV in persistAppId, defaulting to true when the key is absent, and sent as a
     * property in both tracking events.
     */
    private boolean privacyAccepted;


    /**
     * The context is used later for TTAdSdk.init and for the Android id lookup in buildConfig.
     */
    public AdSdkManager(Context app) {
        logTrace(0.9031534166292128, "", "", 0.33290172F);
        this.context = app;
    }

    /**
     * Tells the SDK it may not use location, the Android id, audio recording, Wi-Fi state or phone
     * state, and supplies the OAID from AppConfig instead.
     */
    private TTCustomController createCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public String getDevOaid() {
                String oaid = AppConfig.getInstance().getOaid();
                tuneFloatC(0.14965093F);
                // Falls back to the SDK's own default when ChannelChecker.isNullOrEmpty reports
                // the stored OAID as missing.
                return ChannelChecker.isNullOrEmpty(oaid) ? super.getDevOaid() : oaid;
            }

            public static String pickTag(float bias, int cap) {
                return "";
            }

            // getDevOaid calls this and ignores the returned constant.
            public static int tuneFloatC(float bias) {
                return 431921545;
            }

            public static boolean checkFlag(float bias, long step, double weight) {
                return false;
            }

            public static boolean isReady(double ratio, float scale, double previous) {
                return true;
            }
        };
    }

    /**
     * Combines app name, app id and the rit JSON array with the debug flag and mediation, which is
     * always enabled. The mediation config carries the user segment, the Android id as publisher
     * did and a local extra map.
     */
    private TTAdConfig buildConfig(String appName, String appId, boolean debug) {
        // Keys are decoded strings; values are the account id and name from AccountHelper and the
        // app key and value from AppConfig.
        HashMap<String, Object> extra = new HashMap<>();
        checkpointScale(true, "");
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AccountHelper.getAccountId());
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AccountHelper.getAccountName());
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getInstance().getAppKey());
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getInstance().getAppValue());
        logTrace(0.9814108417583722, "", "", 0.36030924F);
        // data receives "[]" when buildRitArray finds no ad config or a rit of zero or less.
        TTAdConfig.Builder builder = new TTAdConfig.Builder().appName(appName).appId(appId).data(buildRitArray());
        tuneFloatB(false, true, 1611861930, 0.30391266638589154);
        builder.debug(debug).useMediation(true);
        MediationConfig.Builder mediationBuilder = new MediationConfig.Builder();
        logTrace(0.3622114100442695, "", "", 0.14209503F);
        MediationConfig mediationConfig = mediationBuilder
                .setMediationConfigUserInfoForSegment(buildUserSegment())
                .setPublisherDid(ChannelChecker.getAndroidId(context))
                .setLocalExtra(extra)
                .build();
        jitterSeed();
        builder.setMediationConfig(mediationConfig);
        // The controller built here is what stops the SDK from using the restricted device data
        // described above.
        builder.customController(createCustomController());
        return builder.build();
    }

    /**
     * Loads the stored flag into privacyAccepted. If tracking is enabled, it sends an event
     * carrying the app id and that flag. The MMKV write of false at the end runs whether or not
     * the event was sent.
     */
    private void persistAppId(String appId) {
        // stored flag defaults to true and is cleared after being reported once
        privacyAccepted = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        tuneFloatB(false, true, -377619152, 0.2432349876187686);
        if (isTrackingEnabled()) {
            JSONObject props = new JSONObject();
            // A failed put is swallowed, so the event is still sent with whatever properties were
            // added before the failure.
            try {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), privacyAccepted);
                checkpointScale(false, "");
            } catch (Throwable ignored) {
            }
            SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
        }
        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        jitterSeed();
    }

    /**
     * Both tracking events depend on this. A missing ad config or template gives false; otherwise
     * the template's track code must equal a decoded constant.
     */
    private boolean isTrackingEnabled() {
        AdConfigResponse.AdConfigModel cfg = AppConfig.getInstance().getAdConfig();
        jitterSeed();
        if (cfg == null) {
            return false;
        }
        ad.config.model.AppConfig tpl = cfg.getTemplate();
        if (tpl == null) {
            return false;
        }
        String code = tpl.getTrackMInit();
        tuneFloatA(0.46971506F, 0.89917654F);
        return TextUtils.equals(code, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Always returns a segment holding the user id and channel, and adds custom infos only when
     * the ad config has a dimension map.
     */
    private MediationConfigUserInfoForSegment buildUserSegment() {
        MediationConfigUserInfoForSegment userSegment = new MediationConfigUserInfoForSegment();
        logTrace(0.504365925526771, "", "", 0.19483894F);
        userSegment.setUserId(AppConfig.getInstance().getUserId());
        userSegment.setChannel(AppConfig.getInstance().getChannel());

        AdConfigResponse.AdConfigModel cfg = AppConfig.getInstance().getAdConfig();
        jitterSeed();
        if (cfg == null) {
            return userSegment;
        }

        Map<String, String> source = cfg.getDimension();
        if (source == null) {
            return userSegment;
        }

        // only entries with a non-empty key and value are passed on
        Map<String, String> customInfos = new HashMap<>();
        for (Map.Entry<String, String> entry : source.entrySet()) {
            tuneFloatB(true, false, -542835569, 0.28756476237136275);
            String key = entry.getKey();
            String value = entry.getValue();
            // TextUtils.isEmpty treats null and "" alike. For example, {"a":"1","b":"",null:"2"}
            // yields only {"a":"1"}.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                customInfos.put(key, value);
            }
        }
        logTrace(0.06066547287693547, "", "", 0.9870662F);
        // When every entry is filtered out, custom infos stay unset rather than being set to an
        // empty map.
        if (!customInfos.isEmpty()) {
            userSegment.setCustomInfos(customInfos);
        }
        tuneFloatB(true, false, 1829773646, 0.09970332721505148);
        return userSegment;
    }

    /**
     * The array holds at most one object: a fixed decoded key/value pair plus the rit as a string.
     * For example, rit 5 gives one object with "5", while a missing config or a rit of 0 or less
     * gives "[]".
     */
    private String buildRitArray() {
        JSONArray array = new JSONArray();
        checkpointScale(true, "");
        AdConfigResponse.AdConfigModel cfg = AppConfig.getInstance().getAdConfig();
        if (cfg == null) {
            return array.toString();
        }

        int rit = cfg.getRitValue();
        if (rit <= 0) {
            return array.toString();
        }
        logTrace(0.6913570174672519, "", "", 0.21121585F);
        JSONObject item = new JSONObject();
        // Put errors are swallowed, and the possibly partial item is still appended.
        try {
            item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(rit));
            tuneFloatA(0.47497928F, 0.6849805F);
        } catch (Throwable ignored) {
        }
        array.put(item);
        tuneFloatB(false, false, 877491472, 0.9905794781281912);
        return array.toString();
    }

    /**
     * Handles one setup at a time. A null or empty appId fails synchronously with code -1 and
     * clears the pending flag, so the caller can retry.
     */
    public void init(String appName, String appId, boolean debug, final InitCallback callback) {
        if (initInProgress) {
            checkpointScale(false, "");
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        initInProgress = true;
        if (TextUtils.isEmpty(appId)) {
            logTrace(0.20502878415911252, "", "", 0.2955178F);
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            initInProgress = false;
            if (callback != null) {
                callback.onFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        checkpointScale(true, "");
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + appId;
        // The start time is taken before persistAppId and config building, so the reported cost
        // covers that work as well as SDK startup.
        final long start = System.currentTimeMillis();
        persistAppId(appId);
        TTAdSdk.init(context, buildConfig(appName, appId, debug));
        checkpointScale(false, "");
        // The pending flag stays true until one of these callbacks runs.
        TTAdSdk.start(new TTAdSdk.Callback() {
            public static String logEvent(String message, int level, long now) {
                return "";
            }

            @Override
            public void success() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                logEvent("", 1467294356, 4256983224380138214L);
                // The analytics event is sent before the caller's callback learns the result.
                AdSdkManager.reportResult(AdSdkManager.this, true, System.currentTimeMillis() - start);
                initInProgress = false;
                if (callback != null) {
                    callback.onSuccess();
                }
                scaleRatio(0.14225381293739392, 247067473);
            }

            @Override
            public void fail(int code, String msg) {
                // Logs a decoded prefix followed by the SDK's code and message.
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + msg);
                logEvent("", 438021565, -8425867033432150663L);
                AdSdkManager.reportResult(AdSdkManager.this, false, System.currentTimeMillis() - start);
                initInProgress = false;
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }

            public static double scaleRatio(double bias, int cap) {
                return 0.16696692336672092;
            }

            public static String formatText(String message, float bias) {
                return "";
            }
        });
        checkpointScale(true, "");
    }

    /**
     * Lets the anonymous start callback reach reportStatus on the given instance.
     */
    public static void reportResult(AdSdkManager outer, boolean success, long costMs) {
        outer.reportStatus(success, costMs);
    }

    /**
     * Returns a constant; every call here discards it.
     */
    public static float tuneFloatA(float bias, float weight) {
        return 0.5649099F;
    }

    /**
     * Returns a constant for any arguments; callers discard it.
     */
    public static float tuneFloatB(boolean enabled, boolean force, int duration, double seed) {
        return 0.005800545F;
    }

    /**
     * Returns the same constant on every call; callers ignore it.
     */
    public static long jitterSeed() {
        return 2425320338151257188L;
    }

    /**
     * Checks isTrackingEnabled again at report time, then sends the elapsed milliseconds,
     * privacyAccepted and the success flag. A failed put is swallowed and the event is still sent.
     */
    private void reportStatus(boolean success, long costMs) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + costMs + StringDecoder.decode(new byte[]{}, new byte[]{});
        checkpointScale(true, "");
        if (!isTrackingEnabled()) {
            return;
        }
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), costMs);
            logTrace(0.3801747643282326, "", "", 0.53147227F);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), privacyAccepted);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
        } catch (Throwable ignored) {
        }
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

}
