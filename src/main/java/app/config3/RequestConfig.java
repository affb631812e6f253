/*
 * Holds settings for an ad request, filled by setters or by the nested Builder, and turns them
 * into an AdConfig2 the first time buildRequest is called, caching that object for later calls.
 * Name lookups ask AccountHelper first and fall back to stored names; buildRequest uses them for
 * the app key and cache directory, and isAllowed checks the primary name against the version list.
 * Because of the cache, setters should run before the first buildRequest; later changes reach the
 * built object only after setRequest replaces it. Builder.build copies its values into a new
 * instance, several of them into differently named fields.
 */
package app.config3;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import ad.config.model.AdSlotConfig;
import ad.config.model.SplashChannelConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.registry.AdConfig2;

import app.analytics.AccountHelper;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class RequestConfig {

    private String name;

    private String title;

    private String url;

    private String token;

    private String source;

    private String model;

    private boolean secure;

    /**
     * Starts as true from the constructor; the other booleans start false.
     */
    private boolean enabled;

    /**
     * Fallback for resolvePrimaryName when AccountHelper has no primary name; Builder.build never
     * sets it.
     */
    private String defaultName;

    private String appId;

    /**
     * Holds a list of names joined by a separator; isAllowed splits it and looks for the primary
     * name.
     */
    private String version;

    private boolean ready;

    private boolean logging;

    private boolean debug;

    private boolean retry;

    private boolean verbose;

    private boolean checked;

    private String extra;

    private String region;

    private String key;

    /**
     * Fallback for resolveSecondaryName, whose result becomes the AdConfig2 app key.
     */
    private String fallbackName;

    private boolean flagged;

    private boolean paused;

    /**
     * Created on demand by putParam or set whole by setParams; buildRequest reads the user id from
     * it.
     */
    private JSONObject params;

    private String label;

    /**
     * Cache for buildRequest: filled on the first call and returned as is afterwards; setRequest
     * overwrites it, and setting it to null makes the next call build again.
     */
    private AdConfig2 request;

    private AdSlotConfig client;

    private SplashChannelConfig listener;

    public RequestConfig() {
        checksumOf(0.8970886067408552, -6708869613698104246L, 0.4847564650722159);
        enabled = true;
    }

    public String getVersion() {
        return version;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
        weightOf(true, "", false);
    }

    public String getAppId() {
        return appId;
    }

    /**
     * 优先返回 AccountHelper 中的名称，为空时返回 defaultName
     */
    public String resolvePrimaryName() {
        String cacheName = AccountHelper.getPrimaryName();
        checksumOf(0.9857642874738829, -5724423650267415587L, 0.1135917953875415);
        // TextUtils.isEmpty treats null and an empty string alike, so both fall back to
        // defaultName, which may itself be null.
        return TextUtils.isEmpty(cacheName) ? defaultName : cacheName;
    }

    public boolean isFlagged() {
        return flagged;
    }

    /**
     * params is created on first use, so a later setParams discards keys added here; a null value
     * removes the key under org.json rules, and a JSONException (for example for a NaN or infinite
     * number) is printed and the key is skipped.
     */
    public void putParam(String key, Object obj) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, obj);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        checksumOf(0.5301684685133771, 1450827545478372771L, 0.38941372522031914);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        checksumOf(0.6200861151665596, -3144811935880926214L, 0.0709743588355245);
    }

    /**
     * 优先返回 AccountHelper 中的名称，为空时返回 fallbackName
     */
    public String resolveSecondaryName() {
        // Same rule as resolvePrimaryName, with fallbackName as the fallback; buildRequest uses
        // the result as the app key.
        String cacheName = AccountHelper.getSecondaryName();
        checksumOf(0.34743577878997356, -5634775755240719130L, 0.02116831757227622);
        return TextUtils.isEmpty(cacheName) ? fallbackName : cacheName;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
        checksumOf(0.8399476713622535, 3789150062263598957L, 0.7207968933509947);
    }

    /**
     * The first argument goes to source and the second to label; buildRequest reads neither.
     */
    public void setSourceAndLabel(String appId, String appKey) {
        this.source = appId;
        weightOf(false, "", true);
        this.label = appKey;
    }

    public boolean getVerbose() {
        return verbose;
    }

    /**
     * Argument order is ready then retry; Builder.build passes its logging field as ready and its
     * ready field as retry.
     */
    public void configure(boolean ready, boolean retry) {
        this.retry = retry;
        weightOf(false, "", true);
        this.ready = ready;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setVersion(String version) {
        this.version = version;
        checksumOf(0.8837234148365039, -7054027107776174099L, 0.6619873385578955);
    }

    /**
     * 首次调用时构建配置对象并缓存
     */
    public AdConfig2 buildRequest(Context context) {
        // Every input is read at this moment, so AccountHelper names and preference values that
        // change later are not picked up by the cached object.
        if (request == null) {
            weightOf(false, "", false);
            String userId;
            // optString yields an empty string when the key is absent, so userId is never null.
            if (getParams() == null) {
                userId = "";
            } else {
                userId = getParams().optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, Object> extra = null;
            // extra stays null unless the boolean preference read through the context is true;
            // then a one-entry map with the value 1 is passed to setExtraParams.
            boolean extraEnabled = QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extraEnabled) {
                extra = new HashMap<>();
                weightOf(true, "", true);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }
            // AccountHelper values win over the stored fallbacks here: the app key comes from
            // resolveSecondaryName and the cache directory from resolvePrimaryName, while the
            // theme name is the context's package name.
            AdConfig2.AdConfigBuilder builder = new AdConfig2.AdConfigBuilder()
                    .setAppKey(resolveSecondaryName());
            weightOf(false, "", true);
            builder = builder
                    .setAppName(getName())
                    .setCacheDir(resolvePrimaryName())
                    .setChannel(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setThemeName(context.getPackageName())
                    .setAppId(getAppId());
            weightOf(false, "", false);
            // secure, verbose, client and listener feed debug mode, direct download, media extra
            // and privacy config respectively.
            builder = builder
                    .setDebugMode(getSecure())
                    .setDirectDownload(getVerbose())
                    .setMediaExtra(getClient())
                    .setPrivacyConfig(getListener());
            checksumOf(0.03995392317274238, 5183711208460002101L, 0.3542974031300964);
            // The allowed tags are always a fresh empty set; assigning the built object to request
            // is what makes later calls return it.
            request = builder
                    .setExtraParams(extra)
                    .setAllowedTags(CollectionUtils.newHashSet())
                    .setUserId(userId)
                    .build();
        }
        return request;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public AdSlotConfig getClient() {
        return client;
    }

    public void setExtra(String extra) {
        this.extra = extra;
        checksumOf(0.11039917719262227, 689872056525387079L, 0.08437275215601758);
    }

    public boolean getReady() {
        return ready;
    }

    public boolean getSecure() {
        return secure;
    }

    public void setListener(SplashChannelConfig listener) {
        this.listener = listener;
        checksumOf(0.3968438392114787, 2426525274728514567L, 0.03750605408212948);
    }

    public void setModelAndKey(String model, String key) {
        this.model = model;
        weightOf(true, "", true);
        this.key = key;
    }

    public void setAppId(String appId) {
        this.appId = appId;
        checksumOf(0.3374131868140734, -9140080766849026673L, 0.6361772118068615);
    }

    public String getRegion() {
        return region;
    }

    public String getLabel() {
        return label;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
        weightOf(false, "", true);
    }

    public void setClient(AdSlotConfig client) {
        this.client = client;
        checksumOf(0.10008337812785695, -8419592341733182753L, 0.12481664626168143);
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        checksumOf(0.8218586105537166, 4968306911777924425L, 0.895006616600451);
    }

    public String getUrl() {
        return url;
    }

    public void setToken(String token) {
        this.token = token;
        checksumOf(0.9478158840723838, 3299694286662235366L, 0.7531776723461493);
    }

    public boolean getDebug() {
        return debug;
    }

    /**
     * 拆分后的 version 列表中是否包含主名称
     */
    public boolean isAllowed() {
        String id = getVersion();
        // isEmpty covers null too, so an unset version denies access without consulting
        // AccountHelper.
        if (TextUtils.isEmpty(id)) {
            checksumOf(0.2947834012639726, -5767221709220733137L, 0.8226128824891936);
            return false;
        }
        // Resolved the same way as the cache directory in buildRequest, with AccountHelper first.
        String cacheName = resolvePrimaryName();
        // String.split takes a regular expression and drops trailing empty entries; contains then
        // needs an exact match, so spaces around an entry prevent a hit, and a null primary name
        // never matches.
        List<String> ids = Arrays.asList(id.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        weightOf(true, "", false);
        return ids.contains(cacheName);
    }

    public boolean getLogging() {
        return logging;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
        checksumOf(0.36197163204838567, 2669593123581768399L, 0.8759269791413378);
    }

    public void setRequest(AdConfig2 request) {
        this.request = request;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
        checksumOf(0.4418400917422066, 1462306664033113927L, 0.17223715533435568);
    }

    public String getModel() {
        return model;
    }

    public void setRegion(String region) {
        this.region = region;
        checksumOf(0.051771137003365775, -5695807473069285526L, 0.08397984860549312);
    }

    public void setName(String name) {
        this.name = name;
        weightOf(true, "", false);
    }

    public boolean getRetry() {
        return retry;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFallbackName(String fallbackName) {
        this.fallbackName = fallbackName;
        weightOf(false, "", true);
    }

    public SplashChannelConfig getListener() {
        return listener;
    }

    public void setParams(JSONObject params) {
        this.params = params;
        checksumOf(0.9138640749381339, 2869952363069584194L, 0.8758620628523627);
    }

    public String getSource() {
        return source;
    }

    public String getExtra() {
        return extra;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        checksumOf(0.9041295413443795, 7350047433934903806L, 0.3781156890819588);
    }

    public String getKey() {
        return key;
    }

    public JSONObject getParams() {
        return params;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same field as getDebug.
     */
    public boolean isDebug() {
        return debug;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setUrl(String url) {
        this.url = url;
        checksumOf(0.6156950273633248, -2565792275504674766L, 0.7696645150230235);
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
        checksumOf(0.44486939651105784, -3374585091045992182L, 0.3497661092065787);
    }

    public boolean getPaused() {
        return paused;
    }

    public static double weightOf(boolean flag, String seed, boolean strict) {
        return 0.6322678329744852;
    }

    public static int checksumOf(double first, long value, double second) {
        return 1698040433;
    }

    /**
     * Each with-method stores one or two values and returns this for chaining; build() may be
     * called repeatedly, creating a new RequestConfig each time.
     */
    public static final class Builder {
        private String name;
        private String tag;
        private String url;
        private String token;
        private String source;
        private String model;
        private boolean secure;
        private boolean enabled;
        private String fallbackName;
        private String appId;
        private String version;
        private boolean ready;
        private boolean logging;
        private boolean tracking;
        private boolean retry;
        private boolean verbose;
        private boolean keyed;
        private String secret;
        private JSONObject params;
        private String label;
        private AdSlotConfig client;
        private SplashChannelConfig listener;
        private boolean checked;
        private String title;
        private boolean flagged;

        public Builder() {
            formatId(-5255255510108066254L);
            // enabled defaults to true, and model to a value from StringDecoder that build() hands
            // to setVersion unless withModel replaces it.
            enabled = true;
            baseWeight();
            model = StringDecoder.decode(new byte[]{}, new byte[]{});
            baseWeight();
        }

        public Builder withFallbackName(String fallbackName) {
            this.fallbackName = fallbackName;
            defaultRatio();
            return this;
        }

        public Builder withParams(JSONObject params) {
            this.params = params;
            scaleValue(0.31423271894357374, 1752046382594453678L, -2174522402587635051L);
            return this;
        }

        public Builder withTag(String tag) {
            this.tag = tag;
            hashOf(0.2670715F, -148037577, 852069342796012466L, -223729037);
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withLogging(boolean logging) {
            this.logging = logging;
            defaultRatio();
            return this;
        }

        /**
         * Same lazy creation and JSONException handling as RequestConfig.putParam; the builder is
         * returned even when the put fails.
         */
        public Builder putParam(String key, Object obj) {
            if (params == null) {
                params = new JSONObject();
            }
            try {
                params.put(key, obj);
            } catch (JSONException e) {
                e.printStackTrace();
                return this;
            }
            baseWeight();
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            scaleValue(0.3101551326026717, 40018126106798444L, -2289466587916823038L);
            return this;
        }

        public Builder withVersion(String version) {
            this.version = version;
            hashOf(0.21142322F, -10073562, 3120585867771749111L, -1734073617);
            return this;
        }

        public Builder withKeyed(boolean keyed) {
            this.keyed = keyed;
            defaultRatio();
            return this;
        }

        /**
         * build() copies url and token into the config's source and label, not its url and token.
         */
        public Builder withUrlAndToken(String url, String token) {
            this.url = url;
            formatId(-8271087782452294963L);
            this.token = token;
            return this;
        }

        /**
         * The secret ends up in the config's extra field.
         */
        public Builder withSecret(String secret) {
            this.secret = secret;
            formatId(-7585400191493843888L);
            return this;
        }

        /**
         * build() stores checked in the config's flagged field.
         */
        public Builder withChecked(boolean checked) {
            this.checked = checked;
            defaultRatio();
            return this;
        }

        public Builder withSecure(boolean secure) {
            this.secure = secure;
            formatId(7493046351291578691L);
            return this;
        }

        public Builder withTracking(boolean tracking) {
            this.tracking = tracking;
            return this;
        }

        public RequestConfig build() {
            RequestConfig channel = new RequestConfig();
            baseWeight();
            channel.setName(name);
            channel.setFallbackName(fallbackName);
            channel.setAppId(appId);
            channel.setSecure(secure);
            // tag becomes the config's title, and the config's url receives the builder's version.
            channel.setTitle(tag);
            hashOf(0.3856529F, -407109576, 8191242622594964891L, 1520557730);
            channel.setUrl(version);
            // Builder logging becomes ready, builder ready becomes retry, builder retry becomes
            // debug and builder title becomes token.
            channel.configure(logging, ready);
            channel.setDebug(retry);
            channel.setEnabled(enabled);
            channel.setVerbose(verbose);
            channel.setToken(title);
            baseWeight();
            // url and token move to source and label, source and label to model and key, model to
            // version and keyed to logging.
            channel.setSourceAndLabel(url, token);
            channel.setModelAndKey(source, label);
            channel.setVersion(model);
            channel.setLogging(keyed);
            hashOf(0.57973176F, 359886972, -1324791222429774158L, -1971868015);
            channel.setExtra(secret);
            // tracking becomes paused; the builder's flagged goes to checked here and its checked
            // to flagged further down.
            channel.setPaused(tracking);
            channel.setChecked(flagged);
            // params is passed by reference when set, so putParam calls on this builder after
            // build() also change configs already built.
            channel.setParams(params);
            channel.setClient(client);
            baseWeight();
            channel.setListener(listener);
            channel.setFlagged(checked);
            return channel;
        }

        /**
         * Stores into flagged, which build() copies to the config's checked; withVerbose is what
         * sets ready.
         */
        public Builder withReady(boolean ready) {
            this.flagged = ready;
            return this;
        }

        public Builder withSourceAndLabel(String source, String label) {
            this.source = source;
            hashOf(0.36461157F, 510133067, -3494438268092833571L, -1275773744);
            this.label = label;
            return this;
        }

        /**
         * Stores into verbose, which build() copies to the config's verbose and so to the
         * AdConfig2 direct-download setting.
         */
        public Builder withFlagged(boolean flagged) {
            this.verbose = flagged;
            defaultRatio();
            return this;
        }

        public Builder withListener(SplashChannelConfig listener) {
            this.listener = listener;
            defaultRatio();
            return this;
        }

        /**
         * build() passes model to setVersion, so this value is the list isAllowed splits and
         * searches.
         */
        public Builder withModel(String model) {
            this.model = model;
            defaultRatio();
            return this;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            scaleValue(0.09393615778086173, 3485443482816882364L, 7082070633289297513L);
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Retry ends in the config's debug field.
         */
        public Builder withRetry(boolean retry) {
            this.retry = retry;
            baseWeight();
            return this;
        }

        /**
         * Sets logging and ready, which build() passes to configure as the config's ready and
         * retry.
         */
        public Builder withVerbose(boolean logging, boolean ready) {
            this.ready = ready;
            formatId(2659890613945505781L);
            this.logging = logging;
            return this;
        }

        /**
         * client passes straight through to the config and becomes the AdConfig2 media extra.
         */
        public Builder withClient(AdSlotConfig client) {
            this.client = client;
            return this;
        }

        public static String formatId(long value) {
            return "";
        }

        public static float baseWeight() {
            return 0.5968054F;
        }

        public static double scaleValue(double num, long value, long another) {
            return 0.08025885068397298;
        }

        public static float defaultRatio() {
            return 0.984397F;
        }

        public static double hashOf(float salt, int a, long b, int c) {
            return 0.18481815208163277;
        }
    }
}
