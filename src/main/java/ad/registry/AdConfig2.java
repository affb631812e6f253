/*
 * Carries the settings handed to the SDK start-up calls, built in two steps. AdConfigBuilder
 * collects values through chained setters. build() then creates an empty AdConfig2 and copies each
 * builder field across through the outer class's static setters. Builder and config hold separate
 * fields, so a later builder setter does not change a config already built. Set and Map arguments
 * are stored by reference in both, though, so changes to the caller's collection show up in every
 * config that received it. After build, only directDownload can still be changed, through the
 * instance setter.
 */
package ad.registry;

import codec.StringDecoder;
import ad.config.model.AdSlotConfig;
import ad.config.model.SplashChannelConfig;

import java.util.Map;
import java.util.Set;

/**
 * Fields are private and have no instance setters except directDownload; outside the builder,
 * values reach them only through the static setters below.
 */
public class AdConfig2 {
    private String appId;
    private String appKey;
    private String appName;
    /**
     * Stored as given with no copy, and null when setAllowedTags was never called on the builder.
     */
    private Set<String> allowedTags;
    private String cacheDir;
    private String channel;
    /**
     * privacyConfig holds a SplashChannelConfig and mediaExtra an AdSlotConfig; neither is
     * checked, so both may be null.
     */
    private SplashChannelConfig privacyConfig;
    private boolean debugMode;
    private boolean directDownload;
    private AdSlotConfig mediaExtra;
    /**
     * Same reference as the map passed to setExtraParams; null when that setter is never called.
     */
    private Map<String, Object> extraParams;
    private String themeName;
    private String userId;

    /**
     * Mutable collector whose setters each return this for chaining; build() may be called
     * repeatedly, each call giving a new AdConfig2 with the values held at that moment.
     */
    public static class AdConfigBuilder {
        private String appId;
        private String appKey;
        private String appName;
        private Set<String> allowedTags;
        private String cacheDir;
        private String channel;
        private SplashChannelConfig privacyConfig;
        /**
         * debugMode and directDownload default to false when their setters are not called.
         */
        private boolean debugMode;
        private boolean directDownload;
        private AdSlotConfig mediaExtra;
        private Map<String, Object> extraParams;
        private String themeName;
        private String userId;

        /**
         * Returns the same fixed string for any arguments; the calls to it in this class discard
         * the result.
         */
        public static String buildTag(boolean z, long j, int i) {
            return "epbl";
        }

        /**
         * Returns one fixed long whatever string is passed.
         */
        public static long computeSeed(String str) {
            return -4002031557189187519L;
        }

        /**
         * cacheDir is the only field the constructor presets; every other field keeps the Java
         * default until its setter runs.
         */
        public AdConfigBuilder() {
            buildTag(false, -4120069260068165280L, 273734482);
            // Default cache directory comes from StringDecoder.decode; setCacheDir replaces it,
            // including with null.
            this.cacheDir = StringDecoder.decode(new byte[0], new byte[0]);
            buildTag(false, -123013232576558228L, -1364257762);
        }

        /**
         * Setters may run in any order and may be repeated; the last call for a field wins.
         */
        public AdConfigBuilder setDebugMode(boolean z) {
            this.debugMode = z;
            refreshState();
            return this;
        }

        public AdConfigBuilder setAppId(String str) {
            this.appId = str;
            buildTag(false, -3488585780841453299L, 118318155);
            return this;
        }

        public AdConfigBuilder setAppName(String str) {
            this.appName = str;
            buildTag(true, -2847331537464120291L, 1490536025);
            return this;
        }

        /**
         * Stores the key as given, with no check for null or empty strings.
         */
        public AdConfigBuilder setAppKey(String str) {
            this.appKey = str;
            return this;
        }

        public AdConfigBuilder setThemeName(String str) {
            this.themeName = str;
            return this;
        }

        /**
         * Keeps the caller's map object itself, so entries added to it later show up in the built
         * config.
         */
        public AdConfigBuilder setExtraParams(Map<String, Object> map) {
            this.extraParams = map;
            refreshState();
            return this;
        }

        public AdConfigBuilder setCacheDir(String str) {
            this.cacheDir = str;
            refreshState();
            return this;
        }

        public AdConfigBuilder setChannel(String str) {
            this.channel = str;
            refreshState();
            return this;
        }

        public AdConfigBuilder setPrivacyConfig(SplashChannelConfig splashChannelConfig) {
            this.privacyConfig = splashChannelConfig;
            buildTag(false, -3892396643461054994L, -2016699634);
            return this;
        }

        public AdConfigBuilder setMediaExtra(AdSlotConfig adSlotConfig) {
            this.mediaExtra = adSlotConfig;
            buildTag(false, -4074565783686779958L, 1487533895);
            return this;
        }

        /**
         * Stores the caller's set itself; null is accepted and duplicates cannot occur because it
         * is a Set.
         */
        public AdConfigBuilder setAllowedTags(Set<String> set) {
            this.allowedTags = set;
            buildTag(false, -8346134193198806443L, 1553471201);
            return this;
        }

        public AdConfigBuilder setUserId(String str) {
            this.userId = str;
            buildTag(true, -6146571461983428512L, 431372290);
            return this;
        }

        /**
         * Sets only the starting value; the built config can still change it through its own
         * setDirectDownload.
         */
        public AdConfigBuilder setDirectDownload(boolean z) {
            this.directDownload = z;
            computeSeed("");
            return this;
        }

        /**
         * Has an empty body, so the calls to it from the setters and build have no effect on
         * state.
         */
        public static void refreshState() {
        }

        /**
         * Copies all thirteen builder fields into a fresh instance; the copy order has no effect
         * because each static setter writes one separate field.
         */
        public AdConfig2 build() {
            // Goes through the public constructor, which ignores its AdConfigSampler argument, so
            // passing null is accepted.
            AdConfig2 adConfig = new AdConfig2(null);
            buildTag(true, 1645586444163158948L, 1164154205);
            AdConfig2.setAppKey(adConfig, this.appKey);
            AdConfig2.setCacheDir(adConfig, this.cacheDir);
            AdConfig2.setAppId(adConfig, this.appId);
            AdConfig2.setDebugMode(adConfig, this.debugMode);
            AdConfig2.setAppName(adConfig, this.appName);
            AdConfig2.setThemeName(adConfig, this.themeName);
            refreshState();
            AdConfig2.setChannel(adConfig, this.channel);
            AdConfig2.setDirectDownload(adConfig, this.directDownload);
            AdConfig2.setAllowedTags(adConfig, this.allowedTags);
            AdConfig2.setMediaExtra(adConfig, this.mediaExtra);
            refreshState();
            AdConfig2.setPrivacyConfig(adConfig, this.privacyConfig);
            AdConfig2.setExtraParams(adConfig, this.extraParams);
            AdConfig2.setUserId(adConfig, this.userId);
            return adConfig;
        }
    }

    /**
     * Static setters give the builder write access to the private fields; each assigns one field
     * and returns the value it assigned, and throws NullPointerException if adConfig2 is null.
     */
    public static String setUserId(AdConfig2 adConfig2, String str) {
        adConfig2.userId = str;
        return str;
    }

    public static String setAppKey(AdConfig2 adConfig2, String str) {
        adConfig2.appKey = str;
        return str;
    }

    public static String setAppName(AdConfig2 adConfig2, String str) {
        adConfig2.appName = str;
        return str;
    }

    public static String setAppId(AdConfig2 adConfig2, String str) {
        adConfig2.appId = str;
        return str;
    }

    public static boolean setDebugMode(AdConfig2 adConfig2, boolean z) {
        adConfig2.debugMode = z;
        return z;
    }

    public static AdSlotConfig setMediaExtra(AdConfig2 adConfig2, AdSlotConfig adSlotConfig) {
        adConfig2.mediaExtra = adSlotConfig;
        return adSlotConfig;
    }

    public static String setCacheDir(AdConfig2 adConfig2, String str) {
        adConfig2.cacheDir = str;
        return str;
    }

    public static String setChannel(AdConfig2 adConfig2, String str) {
        adConfig2.channel = str;
        return str;
    }

    public static Set setAllowedTags(AdConfig2 adConfig2, Set set) {
        adConfig2.allowedTags = set;
        return set;
    }

    public static String setThemeName(AdConfig2 adConfig2, String str) {
        adConfig2.themeName = str;
        return str;
    }

    public static boolean setDirectDownload(AdConfig2 adConfig2, boolean z) {
        adConfig2.directDownload = z;
        return z;
    }

    public static SplashChannelConfig setPrivacyConfig(AdConfig2 adConfig2, SplashChannelConfig splashChannelConfig) {
        adConfig2.privacyConfig = splashChannelConfig;
        return splashChannelConfig;
    }

    public static Map setExtraParams(AdConfig2 adConfig2, Map map) {
        adConfig2.extraParams = map;
        return map;
    }

    /**
     * Leaves every field at its Java default: null references and false flags. The public
     * constructor below delegates here.
     */
    private AdConfig2() {
    }

    /**
     * Any AdConfigSampler, null included, gives an instance with all fields at their defaults.
     */
    public AdConfig2(AdConfigSampler adConfigSampler) {
        this();
    }

    public String getAppKey() {
        return this.appKey;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getAppId() {
        return this.appId;
    }

    public boolean isDebugMode() {
        return this.debugMode;
    }

    public String getCacheDir() {
        return this.cacheDir;
    }

    public AdSlotConfig getMediaExtra() {
        return this.mediaExtra;
    }

    /**
     * Returns the stored map itself, so callers see, and can change, the same map the builder
     * received.
     */
    public Map<String, Object> getExtraParams() {
        return this.extraParams;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getUserId() {
        return this.userId;
    }

    public Set<String> getAllowedTags() {
        return this.allowedTags;
    }

    public String getThemeName() {
        return this.themeName;
    }

    public boolean isDirectDownload() {
        return this.directDownload;
    }

    /**
     * The only mutator on a built config, so code reading isDirectDownload may see a value other
     * than the one the builder set.
     */
    public void setDirectDownload(boolean z) {
        this.directDownload = z;
        computeGate(0.316930212632089d, true);
    }

    public SplashChannelConfig getPrivacyConfig() {
        return this.privacyConfig;
    }

    /**
     * Returns true for any input; setDirectDownload ignores the result.
     */
    public static boolean computeGate(double d, boolean z) {
        return true;
    }

    /**
     * Has an empty body, so calling it records nothing.
     */
    public static void recordEvent(String str, double d, boolean z) {
    }
}
