/*
 * Carries an application's remote settings as a serializable bean. It holds string keys and flags,
 * a refresh-interval array, a free-form extData map, and nested groups for risk thresholds,
 * download guidance with its guide entries, and navigation tabs. RiskIndicator is a static nested
 * class, while Download, GuideInfo and BottomNavigationList are inner classes, so each of those
 * needs an enclosing AppConfig to be created. Setters only store their argument, since the static
 * helpers they call return fixed values that are dropped. Getters hand back the stored references,
 * not copies.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 应用配置类
 */
public class AppConfig implements Serializable{

    /**
     * Java serialization writes every non-transient field. RiskIndicator, Download, GuideInfo and
     * BottomNavigationList implement Serializable as well. Writing an AppConfig throws
     * NotSerializableException while any extData value is not serializable.
     */
    private Map<String,Object> extData;
    /** 直播间状态刷新间隔 */
    private int[] liveStateInterval;
    /** xiQu AppID */
    private String xiQuAppID;
    /** 微信appId */
    private String weChatAppID;
    /** 友盟 key */
    private String umengAppkey;
    private String aci;
    /** umeng推送密钥 */
    private String umengMessageSecret;
    private String mg;
    private String requirePrivacyAgreement;
    private String trackMInit;
    /** 风险指标 */
    private RiskIndicator riskIndicator;
    /** 底部导航 */
    private BottomNavigationList bottomNavigationList;
    /** 审核版底部导航 */
    private BottomNavigationList verifyBottomNavigationList;
    /** 频道导航列表 */
    private List<BottomNavigationList> channelNavigationList;
    /** 是否显示激励视频前提醒文字 */
    private String showRewardVideoTips;
    /** 激励视频提醒文字 */
    private String rewardVideoTips;
    /** 下载引导配置 */
    private Download download;
    private String brp;

    /**
     * Static nested, so it can be created without an AppConfig, as new AppConfig.RiskIndicator().
     * Every int threshold starts at 0 and every boolean at false until its setter runs, so an
     * unset value cannot be told apart from an explicit zero or false.
     */
    public static class RiskIndicator implements Serializable{

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }
        public int getCtr() {
            return ctr;
        }
        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }
        public int getDisplayCount() {
            return displayCount;
        }
        public int getEcpm() {
            return ecpm;
        }
        public int getEcpmCount() {
            return ecpmCount;
        }
        public int getEcpmDuration() {
            return ecpmDuration;
        }
        public int getFeedLimit() {
            return feedLimit;
        }
        public int getLimit() {
            return limit;
        }
        public int getMultiAdCount() {
            return multiAdCount;
        }
        public int getMultiClickCount() {
            return multiClickCount;
        }
        public int getSplashLimit() {
            return splashLimit;
        }
        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }
        public boolean isShowExitNow() {
            return showExitNow;
        }
        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }
        public void setCtr(int ctr) {
            this.ctr = ctr;
            // The riskText result is dropped. This setter, like every RiskIndicator setter,
            // changes nothing but its own field, so setters can be called in any order.
            riskText(-3107672039805370294L, -1962471343, 0.40001282455826803);
        }
        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }
        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            riskFlag(624019059, "sffevd", 3781730, "dggthq");
        }
        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            riskFlag(-1440175467, "ilqi", -1830176824, "cwmdgfinoj");
        }
        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            riskText(7659703669858939165L, -1467075964, 0.44463648962540325);
        }
        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }
        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            riskCode(0.2926809628738922);
        }
        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }
        public void setLimit(int limit) {
            this.limit = limit;
            riskCode(0.10598304464515818);
        }
        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            riskFlag(-128808847, "vvycrsdys", 318622712, "pxcpwd");
        }
        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            riskFlag(-50605935, "okv", 1790980057, "iljnfhegfx");
        }
        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            riskStamp("djuxva", "plykuarv", true, 0.14496487F);
        }
        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }

        /** 固定返回值，不影响配置 */
        public static int riskCode(double d) {
            return 1144735344;
        }

        /**
         * Ignores all four arguments and returns false. The four setters that call it discard that
         * value.
         */
        public static boolean riskFlag(int i, String s, int i1, String s1) {
            return false;
        }

        /**
         * Ignores its arguments and returns a fixed long, which setShowExitNow discards.
         */
        public static long riskStamp(String s, String s1, boolean z, float f) {
            return -4466001812081912203L;
        }

        public static String riskText(long l, int i, double d) {
            return "eyygwg";
        }

        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private boolean enablePhoneCheck;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private int splashLimit;
        private boolean showExitNow;
    }

    /**
     * Inner class: it must be created as appConfig.new Download() and holds an implicit reference
     * to that AppConfig. As a result, Java serialization of a Download also writes the enclosing
     * AppConfig, extData included.
     */
    public class Download implements Serializable {
        public int getAutoTime() {
            return autoTime;
        }
        public int getEjectCount() {
            return ejectCount;
        }
        public int getInterval() {
            return interval;
        }
        /**
         * Returns the stored list itself, which is null until setList runs. Edits made through the
         * returned list change this Download.
         */
        public List<GuideInfo> getList() {
            return list;
        }
        /**
         * Stays false until setOnoff(true) is called, because boolean fields default to false.
         */
        public boolean isOnoff() {
            return onoff;
        }
        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            downloadStamp(4562308166443409436L, 5445429930312994639L, 0.98840195F, 0.060970205506771236);
        }
        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }
        public void setInterval(int interval) {
            this.interval = interval;
        }
        /**
         * Keeps the caller's list reference, so later changes to that list show up here. A null
         * argument is stored as-is.
         */
        public void setList(List<GuideInfo> list) {
            this.list = list;
            downloadText("ffhmkvxlf", -1634903385, -723706134, 0.4748484F);
        }
        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            downloadText("uijewhqc", -1806936342, 1991603133, 0.5366375F);
        }

        /** 固定返回值，不影响配置 */
        public static String downloadText(String s, int i, int i1, float f) {
            return "pbes";
        }

        public static void downloadNoOp() {}

        /**
         * Ignores all four arguments and returns a constant. setAutoTime calls it only to drop the
         * value.
         */
        public static long downloadStamp(long l, long l1, float f, double d) {
            return 6869909619851115710L;
        }

        private int autoTime;
        private int ejectCount;
        private int interval;
        private List<GuideInfo> list;
        private boolean onoff;
    }

    /**
     * Also an inner class, created as appConfig.new GuideInfo(). Download.list holds these
     * entries, each pairing a package name with a url, and both are null until set.
     */
    public class GuideInfo implements Serializable {
        public String getPackageName() {
            return packageName;
        }
        public String getUrl() {
            return url;
        }
        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // guideFlag always returns false and its value is unused, so only the assignment
            // matters.
            guideFlag(-114835264, 1107286152);
        }
        public void setUrl(String url) {
            this.url = url;
            guideNoOp();
        }

        /** 固定返回值，不影响配置 */
        public static boolean guideFlag(int i, int i1) {
            return false;
        }

        public static void guideNoOp() {}

        private String packageName;
        private String url;
    }


    /**
     * Inner class reused for three AppConfig fields: the main navigation, the verify navigation
     * and each element of channelNavigationList. It must be created through an AppConfig instance,
     * for example appConfig.new BottomNavigationList().
     */
    public class BottomNavigationList implements Serializable {
        public List<String> getChannel() {
            return channel;
        }
        /**
         * Both index fields start at 0. No code here checks them against the size of list or
         * channel, so a caller indexing with them must bound-check first.
         */
        public int getDefaultIndex() {
            return defaultIndex;
        }
        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }
        /**
         * Each element maps arbitrary keys to Object values. The stored reference is returned, and
         * it is null until setList runs.
         */
        public List<Map<String, Object>> getList() {
            return list;
        }
        public void setChannel(List<String> channel) {
            this.channel = channel;
            // navigationStamp returns a constant that is discarded by this and every other
            // BottomNavigationList setter.
            navigationStamp(8912425240557946020L, 0.17934883538272217, -5122960780389419219L);
        }
        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            navigationStamp(5390851994220339663L, 0.9759074363238139, -8877265181981009793L);
        }
        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            navigationStamp(-1190447060038121191L, 0.9132875066218108, 3508371023958458619L);
        }
        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            navigationStamp(-6597699067481564086L, 0.4082689828628061, 8382974085482735427L);
        }

        /** 固定返回值，不影响配置 */
        public static long navigationStamp(long l, double d, long l1) {
            return 748543582864758144L;
        }

        private List<String> channel;
        private int defaultIndex;
        private int defaultIndexV2;
        private List<Map<String, Object>> list;
    }

    public String getAci() {
        return aci;
    }
    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }
    public String getBrp() {
        return brp;
    }
    /**
     * Returns the stored list, which is null until set. Each element is an inner-class instance
     * bound to the AppConfig that created it, which need not be this one.
     */
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }
    public Download getDownload() {
        return download;
    }
    /**
     * Returns the stored map itself, so entries a caller adds become part of this config.
     */
    public Map<String,Object> getExtData() {
        return extData;
    }
    /**
     * Returns the array itself. Writing result[0] changes this config, and the value is null until
     * setLiveStateInterval runs. No length or value range is enforced.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }
    public String getMg() {
        return mg;
    }
    /**
     * Returned exactly as stored, since this class neither parses nor validates the text.
     */
    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }
    public String getRewardVideoTips() {
        return rewardVideoTips;
    }
    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }
    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }
    public String getTrackMInit() {
        return trackMInit;
    }
    public String getUmengAppkey() {
        return umengAppkey;
    }
    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }
    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }
    public String getWeChatAppID() {
        return weChatAppID;
    }
    public String getXiQuAppID() {
        return xiQuAppID;
    }

    /**
     * Every AppConfig setter stores its argument and then may call a static helper whose constant
     * result is dropped. Therefore no field depends on another and setter order does not matter.
     */
    public void setAci(String aci) {
        this.aci = aci;
        configStamp(1556952968, false, 0.40131533F, 1544997531);
    }
    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        configCode();
    }
    public void setBrp(String brp) {
        this.brp = brp;
        configStamp(-1718261620, false, 0.4137897F, -466656276);
    }
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        configMix(false, 8600736129720594810L, 0.38227051F, 0.41092718F);
    }
    public void setDownload(Download download) {
        this.download = download;
        configStamp(-1064842224, false, 0.47083473F, -1397716507);
    }
    /**
     * Stores the caller's map reference rather than a copy, so later edits to that map are visible
     * through getExtData.
     */
    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
    }
    /**
     * Stores the array reference as given; null and empty arrays are accepted unchanged.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        configFlag(0.2721954408199134);
    }
    public void setMg(String mg) {
        this.mg = mg;
    }
    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        configMix(false, -8574120201588162926L, 0.13240647F, 0.05783689F);
    }
    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        configMix(false, 2009058681721179763L, 0.83267605F, 0.6044406F);
    }
    /**
     * Accepts null, in which case getRiskIndicator returns null and readers of thresholds must
     * check first.
     */
    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }
    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        configStamp(-284346838, true, 0.37601632F, 2022604870);
    }
    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        configStamp(1499059133, true, 0.24818963F, 1048899483);
    }
    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        configCode();
    }
    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }
    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        configCode();
    }
    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        configFlag(0.7210009101816771);
    }
    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        configStamp(-1230025752, false, 0.5241195F, 1037198856);
    }

    /** 固定返回值，不影响配置 */
    public static int configCode() {
        return 179932085;
    }

    /**
     * Returns true whatever the argument. The two setters that call it ignore the value.
     */
    public static boolean configFlag(double d) {
        return true;
    }

    /**
     * Ignores all four arguments and returns a fixed long. The six setters calling it discard that
     * value.
     */
    public static long configStamp(int i, boolean z, float f, int i1) {
        return -5178841767835356153L;
    }

    public static long configStampOf(long l) {
        return 6546164086801388858L;
    }

    /**
     * Returns a constant regardless of input. setChannelNavigationList, setRequirePrivacyAgreement
     * and setRewardVideoTips call it and drop the result.
     */
    public static long configMix(boolean z, long l, float f, float f1) {
        return 7022784497252914203L;
    }
}
