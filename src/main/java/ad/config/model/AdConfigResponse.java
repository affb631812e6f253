/*
 * Holds an advertising configuration as plain mutable beans. AdConfigResponse wraps one
 * AdConfigModel, which carries scalar settings, lists of PlatformBean, PositionBean and
 * PriorityBean entries, two UnitedEnable blocks and an AppConfig template. Each PositionBean nests
 * its own Originalities and PriorityBean. Setters store their argument as given, and many then
 * call a static helper of their own class; those helpers return constants or do nothing and the
 * setters discard any result, so no setter validates, normalizes or depends on the order of calls.
 * Apart from PlatformBean, the nested types are inner classes, so creating one needs an enclosing
 * AdConfigResponse instance.
 */
package ad.config.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 主配置实体：平台、广告位、模板等。
 */
public class AdConfigResponse extends JsonBean {

    /**
     * No setter is declared for this field and jsonObjToJavaBean does not assign it, so a newly
     * constructed instance returns null from getModel.
     */
    private AdConfigModel model;

    /**
     * Returns the stored reference itself rather than a copy, so changes made through the returned
     * model are seen by every later caller of getModel.
     */
    public AdConfigModel getModel() {
        return model;
    }

    // 以下静态方法只返回固定值，没有副作用
    public static float floatMarker() {
        return 0.7364528F;
    }

    /**
     * Neither flag is read, so all four combinations of arguments give the same string.
     */
    public static String stringMarker(boolean flag, boolean otherFlag) {
        return "qja";
    }

    /**
     * None of the three arguments is read. For example, labelFor(1.0, 2.0, 0L) and labelFor(-5.0,
     * 0.0, 99L) return the same value.
     */
    public static String labelFor(double first, double second, long stamp) {
        return "bobuxvlc";
    }

    /**
     * The flag is not read, so true and false give the same scale.
     */
    public static float scaleFor(boolean flag) {
        return 0.95836955F;
    }

    /**
     * This is an inner class, not a static nested one, so an instance is created as outer.new
     * AdConfigModel() from an existing AdConfigResponse. Its fields keep no relation to one
     * another beyond sharing this object, and none is derived from another.
     */
    public class AdConfigModel {
        /**
         * Kept as a single unparsed String; nothing here splits it into groups.
         */
        private String ab_test_groups;
        /**
         * Stored as a 64-bit long exactly as given; the setter does no unit conversion or range
         * check.
         */
        private long register_time;
        private int off;
        /**
         * off, day and the other plain int settings default to 0 when never set. A stored 0
         * therefore looks the same as a value that was never assigned.
         */
        private int day;
        private String activity_platform;
        private int adPopConfirm;
        private int ritValue;
        /**
         * Holds the list reference passed to setPlatform. It stays null until that setter is
         * called.
         */
        private List<PlatformBean> platform;
        private int adTurn;
        /**
         * An int rather than a boolean, so any value is accepted; nothing here maps it to true or
         * false.
         */
        private int isForceWaterfall;
        /**
         * Stored by reference. Entries added to the caller's map after setDimension are visible
         * through getDimension.
         */
        private Map<String, String> dimension;
        private String backupField;
        private String barrel;
        private String ft;
        private String aft;
        private int turn;
        private int appId;
        private String ftSign;
        private String channel;
        private int switchTo;
        private String csite;
        private String captchaUrl;
        private String presetAdMd5;
        private String presetAdUrl;
        private String aid;
        private String platform_str;
        /**
         * Boxed Integer, unlike the other numeric settings, so null can mark an absent value
         * distinct from 0. Callers that unbox it with int x = getAdPositionType() get a
         * NullPointerException when it was never set.
         */
        private Integer adPositionType;
        public int getAdPopConfirm() { return adPopConfirm; }
        /**
         * The recordConfig call after the assignment has an empty body, so this setter behaves as
         * a plain assignment.
         */
        public void setAdPopConfirm(int adPopConfirm) { this.adPopConfirm = adPopConfirm; recordConfig("pyursvkfo", 7607765858928220217L, 1332750767); }

        private List<PositionBean> position;
        private List<PriorityBean> priority;
        /**
         * Here csj_unEnable and top_unEnable are whole UnitedEnable objects with a flag per ad
         * slot. PositionBean has fields with the same names that are single ints, so the two are
         * not interchangeable.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        /**
         * Holds the AppConfig reference as given; this class never reads into it.
         */
        private AppConfig template;
        public UnitedEnable getCsj_unEnable() { return csj_unEnable; }
        public UnitedEnable getTop_unEnable() { return top_unEnable; }
        public void setCsj_unEnable(UnitedEnable csj_unEnable) { this.csj_unEnable = csj_unEnable; markConfig(false, 0.85493374F); }
        public void setTop_unEnable(UnitedEnable top_unEnable) { this.top_unEnable = top_unEnable; onConfigSet("idt", true, "gkji"); }
        public AppConfig getTemplate() { return template; }
        public void setTemplate(AppConfig template) { this.template = template; recordConfig("tihfe", -903944966180475501L, 810700199); }
        public String getCsite() { return csite; }
        public void setCsite(String csite) { this.csite = csite; }
        public String getCaptchaUrl() { return captchaUrl; }
        /**
         * The int returned by configCode is discarded, so the stored captchaUrl is exactly the
         * argument, including null.
         */
        public void setCaptchaUrl(String captchaUrl) { this.captchaUrl = captchaUrl; configCode(false, "mujfhaitnw", 0.19737172F, 6374927742842644895L); }
        public String getPresetAdMd5() { return presetAdMd5; }
        public void setPresetAdMd5(String presetAdMd5) { this.presetAdMd5 = presetAdMd5; onConfigSet("hypcl", false, "ghtq"); }
        public String getPresetAdUrl() { return presetAdUrl; }
        public void setPresetAdUrl(String presetAdUrl) { this.presetAdUrl = presetAdUrl; onConfigSet("vjwsjlap", true, "iextafcuor"); }
        public String getAid() { return aid; }
        public void setAid(String aid) { this.aid = aid; configCode(false, "khpdp", 0.55435467F, -5537252278884075555L); }
        public String getPlatform_str() { return platform_str; }
        public void setPlatform_str(String platform_str) { this.platform_str = platform_str; configCode(true, "ojfklyu", 0.52499664F, -3884397223065957931L); }
        public Integer getAdPositionType() { return adPositionType; }
        public void setAdPositionType(Integer adPositionType) { this.adPositionType = adPositionType; }

        public String getAb_test_groups() { return ab_test_groups; }
        public void setAb_test_groups(String ab_test_groups) { this.ab_test_groups = ab_test_groups; }
        public long getRegister_time() { return register_time; }
        /**
         * Overwrites any earlier register_time; the configCode result plays no part in what is
         * stored.
         */
        public void setRegister_time(long register_time) { this.register_time = register_time; configCode(false, "fgcxeqxc", 0.37923497F, -766439358249748923L); }
        public int getOff() { return off; }
        public void setOff(int off) { this.off = off; recordConfig("fbe", 1787870571014935267L, -2046448607); }
        public int getDay() { return day; }
        public void setDay(int day) { this.day = day; configCode(true, "omxnqlsnlc", 0.38573575F, -2476276969864885207L); }
        public String getActivity_platform() { return activity_platform; }
        public void setActivity_platform(String activity_platform) { this.activity_platform = activity_platform; onConfigSet("xbur", false, "ywjdvjeli"); }
        public int getRitValue() { return ritValue; }
        public void setRitValue(int ritValue) { this.ritValue = ritValue; onConfigSet("jqhacslc", true, "vvvcpxvq"); }
        public List<PlatformBean> getPlatform() { return platform; }
        /**
         * Stores the caller's list without copying, and null is accepted. A later add or remove on
         * that list changes what getPlatform returns.
         */
        public void setPlatform(List<PlatformBean> platform) { this.platform = platform; }
        public int getAdTurn() { return adTurn; }
        public void setAdTurn(int adTurn) { this.adTurn = adTurn; recordConfig("ocv", -6881015318336113443L, -1895273507); }
        public int getIsForceWaterfall() { return isForceWaterfall; }
        public void setIsForceWaterfall(int isForceWaterfall) { this.isForceWaterfall = isForceWaterfall; }
        public Map<String, String> getDimension() { return dimension; }
        /**
         * markConfig has an empty body, so the map is stored unchanged and nothing is validated.
         */
        public void setDimension(Map<String, String> dimension) { this.dimension = dimension; markConfig(false, 0.479006F); }
        public String getBackupField() { return backupField; }
        public void setBackupField(String backupField) { this.backupField = backupField; recordConfig("bhfp", -2716462022674275225L, -473515480); }
        public String getBarrel() { return barrel; }
        public void setBarrel(String barrel) { this.barrel = barrel; markConfig(true, 0.44584858F); }
        public String getFt() { return ft; }
        public void setFt(String ft) { this.ft = ft; }
        public String getAft() { return aft; }
        public void setAft(String aft) { this.aft = aft; markConfig(true, 0.46270657F); }
        public int getTurn() { return turn; }
        public void setTurn(int turn) { this.turn = turn; }
        public int getAppId() { return appId; }
        public void setAppId(int appId) { this.appId = appId; recordConfig("nahvs", 4677261961930106209L, 1842990387); }
        public String getFtSign() { return ftSign; }
        public void setFtSign(String ftSign) { this.ftSign = ftSign; markConfig(true, 0.21602982F); }
        public String getChannel() { return channel; }
        public void setChannel(String channel) { this.channel = channel; onConfigSet("oxf", true, "mvelkqreb"); }
        public int getSwitchTo() { return switchTo; }
        public void setSwitchTo(int switchTo) { this.switchTo = switchTo; }
        public List<PositionBean> getPosition() { return position; }
        /**
         * Same aliasing as setPlatform: the PositionBean list is kept by reference, not copied.
         */
        public void setPosition(List<PositionBean> position) { this.position = position; markConfig(true, 0.31576097F); }
        public List<PriorityBean> getPriority() { return priority; }
        /**
         * Replaces the whole priority list; recordConfig does nothing with its arguments.
         */
        public void setPriority(List<PriorityBean> priority) { this.priority = priority; recordConfig("ilvlwox", 2285072188934273082L, 675142770); }

        // 以下静态方法没有副作用
        public static void onConfigSet(String tag, boolean flag, String extra) {}

        /**
         * Returns 178146162 for any arguments. Setters such as setAid call it only as a statement,
         * so the value never reaches a field.
         */
        public static int configCode(boolean flag, String tag, float weight, long stamp) {
            return 178146162;
        }

        /**
         * An empty body; the tag, stamp and value passed by setters are not kept anywhere.
         */
        public static void recordConfig(String tag, long stamp, int value) {}

        public static void markConfig(boolean flag, float weight) {}
    }

    /**
     * The only static nested type here, so it can be created with new
     * AdConfigResponse.PlatformBean() without an outer instance. Each ad slot is a String paired
     * with an int render type: splash with splashRenderType, banner with bannerRenderType, and so
     * on through interactionfull.
     */
    public static class PlatformBean {
        /**
         * id, channel and appKey are plain Strings with no format check, and they stay null until
         * set.
         */
        private String id;
        private String channel;
        private String appKey;
        private String splash;
        /**
         * An unset render type reads as 0, the default for an int field.
         */
        private int splashRenderType;
        private String banner;
        private int bannerRenderType;
        private String feed;
        private int feedRenderType;
        private String reward;
        private int rewardRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;

        public String getId() { return id; }
        /**
         * The String returned by platformTag is discarded, so only the assignment has any effect.
         */
        public void setId(String id) { this.id = id; platformTag(2978308760002549536L, "dldddt", "dmodpbwull", false); }
        public String getChannel() { return channel; }
        /**
         * matchesPlatform always returns false and the result is ignored, so it never blocks or
         * changes the stored channel.
         */
        public void setChannel(String channel) { this.channel = channel; matchesPlatform(0.6059498266152211, "ilggmynmu", "wyltxexvyb", 0.40534377067983307); }
        public String getAppKey() { return appKey; }
        public void setAppKey(String appKey) { this.appKey = appKey; matchesPlatform(0.1876630594008335, "wjcberw", "duyyuyuxex", 0.7405115615034757); }
        public String getSplash() { return splash; }
        public void setSplash(String splash) { this.splash = splash; matchesPlatform(0.09225495072820245, "rkdyjho", "emnaa", 0.935289372212513); }
        public int getSplashRenderType() { return splashRenderType; }
        public void setSplashRenderType(int splashRenderType) { this.splashRenderType = splashRenderType; platformTag(-1112824970194832732L, "cmmqsvffqh", "msgd", false); }
        public String getBanner() { return banner; }
        public void setBanner(String banner) { this.banner = banner; platformTag(2809318627446293047L, "kutqycvio", "pjbdrm", true); }
        public int getBannerRenderType() { return bannerRenderType; }
        public void setBannerRenderType(int bannerRenderType) { this.bannerRenderType = bannerRenderType; matchesPlatform(0.18491318850155714, "kyuoo", "xkvidoi", 0.30595378556047537); }
        public String getFeed() { return feed; }
        public void setFeed(String feed) { this.feed = feed; platformTag(-9150222782843026024L, "xcligv", "lvigg", false); }
        public int getFeedRenderType() { return feedRenderType; }
        public void setFeedRenderType(int feedRenderType) { this.feedRenderType = feedRenderType; matchesPlatform(0.5850215113836511, "dwtqlkyy", "tcjfxi", 0.31000907723285964); }
        public String getReward() { return reward; }
        /**
         * Like the other reward and fullscreen setters just below, this is a bare assignment with
         * no helper call.
         */
        public void setReward(String reward) { this.reward = reward; }
        public int getRewardRenderType() { return rewardRenderType; }
        public void setRewardRenderType(int rewardRenderType) { this.rewardRenderType = rewardRenderType; }
        public String getFullscreen() { return fullscreen; }
        public void setFullscreen(String fullscreen) { this.fullscreen = fullscreen; }
        public int getFullscreenRenderType() { return fullscreenRenderType; }
        public void setFullscreenRenderType(int fullscreenRenderType) { this.fullscreenRenderType = fullscreenRenderType; matchesPlatform(0.570411634865839, "rihmykiyq", "wkhanfa", 0.8684267244343988); }
        public String getInteraction() { return interaction; }
        public void setInteraction(String interaction) { this.interaction = interaction; matchesPlatform(0.02587569851705107, "aonf", "qfc", 0.9855914539785976); }
        public int getInteractionRenderType() { return interactionRenderType; }
        public void setInteractionRenderType(int interactionRenderType) { this.interactionRenderType = interactionRenderType; platformTag(-2423106378833317271L, "bbub", "hocht", false); }
        public String getInteractionfull() { return interactionfull; }
        public void setInteractionfull(String interactionfull) { this.interactionfull = interactionfull; platformTag(-8279224024625153820L, "lwyc", "bsxwip", false); }
        public int getInteractionfullRenderType() { return interactionfullRenderType; }
        public void setInteractionfullRenderType(int interactionfullRenderType) { this.interactionfullRenderType = interactionfullRenderType; matchesPlatform(0.7455050505157201, "rqqlylue", "ihstbi", 0.15424442969132557); }

        // 以下静态方法只返回固定值，没有副作用
        public static boolean matchesPlatform(double first, String tag, String extra, double second) {
            return false;
        }

        /**
         * Returns the same string whatever stamp, tags or flag are passed.
         */
        public static String platformTag(long stamp, String tag, String extra, boolean flag) {
            return "miptyf";
        }
    }

    /**
     * An inner class describing one ad position: its type and code, board details, a cache value,
     * per-channel ad unit Strings each with an int render type, and two nested objects.
     */
    public class PositionBean {
        /**
         * type and cache are ints with no range check; 0 is both the default and a value that can
         * be set.
         */
        private int type;
        private String code;
        private String boardToken;
        private String boardName;
        private String desc;
        private int cache;
        /**
         * Unlike AdConfigModel.top_unEnable, which is a UnitedEnable object, this is a single int
         * for the position, and top_un holds the matching String.
         */
        private int top_unEnable;
        private String top_un;
        private int csj_unEnable;
        private String csj_un;
        private int csjRenderType;
        private String csj;
        private int gdtRenderType;
        private String gdt;
        private int ksRenderType;
        private String ks;
        private int officialRenderType;
        private String official;
        private int owRenderType;
        private String ow;
        private String dk;
        /**
         * The nested Originalities keeps one int and one style int per channel for this position
         * only.
         */
        private Originalities originalities;
        /**
         * A PriorityBean owned by this position. It is separate from the priority list held by
         * AdConfigModel, and nothing here keeps the two in step.
         */
        private PriorityBean priority2020;
        public int getType() { return type; }
        /**
         * acceptValue returns true no matter what, and its result is ignored. A type of any int,
         * negative values included, is stored as given.
         */
        public void setType(int type) { this.type = type; acceptValue(867308753, 0.8439758249074659, 1334135107); }
        public String getBoardName() { return boardName; }
        /**
         * onPositionSet has an empty body, so this is a plain assignment.
         */
        public void setBoardName(String boardName) { this.boardName = boardName; onPositionSet(); }
        public String getBoardToken() { return boardToken; }
        public void setBoardToken(String boardToken) { this.boardToken = boardToken; }
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public int getCache() { return cache; }
        public void setCache(int cache) { this.cache = cache; onPositionSet(); }
        public int getTop_unEnable() { return top_unEnable; }
        public void setTop_unEnable(int top_unEnable) { this.top_unEnable = top_unEnable; acceptValue(-1175139795, 0.3339511048477882, -257495243); }
        public String getTop_un() { return top_un; }
        public void setTop_un(String top_un) { this.top_un = top_un; onPositionSet(); }
        public int getCsj_unEnable() { return csj_unEnable; }
        public void setCsj_unEnable(int csj_unEnable) { this.csj_unEnable = csj_unEnable; onPositionSet(); }
        public String getCsj_un() { return csj_un; }
        public void setCsj_un(String csj_un) { this.csj_un = csj_un; }
        public int getCsjRenderType() { return csjRenderType; }
        public void setCsjRenderType(int csjRenderType) { this.csjRenderType = csjRenderType; acceptValue(-1508618716, 0.636857143110692, -1937538609); }
        public String getCsj() { return csj; }
        public void setCsj(String csj) { this.csj = csj; }
        public int getGdtRenderType() { return gdtRenderType; }
        public void setGdtRenderType(int gdtRenderType) { this.gdtRenderType = gdtRenderType; onPositionSet(); }
        public String getGdt() { return gdt; }
        public void setGdt(String gdt) { this.gdt = gdt; onPositionSet(); }
        public int getKsRenderType() { return ksRenderType; }
        public void setKsRenderType(int ksRenderType) { this.ksRenderType = ksRenderType; }
        public String getKs() { return ks; }
        public void setKs(String ks) { this.ks = ks; onPositionSet(); }
        public int getOfficialRenderType() { return officialRenderType; }
        public void setOfficialRenderType(int officialRenderType) { this.officialRenderType = officialRenderType; acceptValue(338659703, 0.4685869686301649, 1115927641); }
        public String getOfficial() { return official; }
        public void setOfficial(String official) { this.official = official; }
        public int getOwRenderType() { return owRenderType; }
        public void setOwRenderType(int owRenderType) { this.owRenderType = owRenderType; onPositionSet(); }
        public String getOw() { return ow; }
        public void setOw(String ow) { this.ow = ow; }
        public String getDk() { return dk; }
        public void setDk(String dk) { this.dk = dk; acceptValue(-2033131855, 0.0990360620877756, 782055822); }
        public Originalities getOriginalities() { return originalities; }
        /**
         * Stores the Originalities reference as given; null is accepted and left for callers to
         * check.
         */
        public void setOriginalities(Originalities originalities) { this.originalities = originalities; acceptValue(-738259734, 0.5137741078835446, -800551213); }
        public PriorityBean getPriority2020() { return priority2020; }
        /**
         * Keeps the caller's PriorityBean object, so later edits to that object show through
         * getPriority2020.
         */
        public void setPriority2020(PriorityBean priority2020) { this.priority2020 = priority2020; }

        // 以下静态方法没有副作用
        public static void onPositionSet() {}

        /**
         * Returns true for any inputs, so calls from setters never reject a value.
         */
        public static boolean acceptValue(int first, double weight, int second) {
            return true;
        }
    }

    /**
     * An inner class with fourteen int fields in pairs, each channel value followed by its Style
     * value. A new instance reads 0 for all of them until set.
     */
    public class Originalities {
        private int csj;
        private int csjStyle;
        private int to;
        private int toStyle;
        private int ks;
        private int ksStyle;
        private int gdt;
        private int gdtStyle;
        private int ow;
        private int owStyle;
        private int official;
        private int officialStyle;
        private int dk;
        private int dkStyle;
        public int getCsj() { return csj; }
        /**
         * mixWeight returns a constant float that is thrown away here; csj is stored exactly as
         * passed.
         */
        public void setCsj(int csj) { this.csj = csj; mixWeight(0.20237929F, true, 0.15160793F, -1191815265); }
        public int getCsjStyle() { return csjStyle; }
        public void setCsjStyle(int csjStyle) { this.csjStyle = csjStyle; onStyleSet("inngs", true, -618125581, 0.5368153749030996); }
        public int getTo() { return to; }
        public void setTo(int to) { this.to = to; }
        public int getToStyle() { return toStyle; }
        public void setToStyle(int toStyle) { this.toStyle = toStyle; }
        public int getKs() { return ks; }
        /**
         * stateCode takes no arguments and its result is unused, so setting ks has no other
         * effect.
         */
        public void setKs(int ks) { this.ks = ks; stateCode(); }
        public int getKsStyle() { return ksStyle; }
        public void setKsStyle(int ksStyle) { this.ksStyle = ksStyle; stateCode(); }
        public int getGdt() { return gdt; }
        public void setGdt(int gdt) { this.gdt = gdt; mixWeight(0.95332885F, true, 0.97782403F, -930717131); }
        public int getGdtStyle() { return gdtStyle; }
        public void setGdtStyle(int gdtStyle) { this.gdtStyle = gdtStyle; mixWeight(0.06254858F, true, 0.06364334F, -17154430); }
        public int getOw() { return ow; }
        public void setOw(int ow) { this.ow = ow; stateCode(); }
        public int getOwStyle() { return owStyle; }
        public void setOwStyle(int owStyle) { this.owStyle = owStyle; mixWeight(0.55439734F, false, 0.14543372F, 282745403); }
        public int getOfficial() { return official; }
        public void setOfficial(int official) { this.official = official; }
        public int getOfficialStyle() { return officialStyle; }
        public void setOfficialStyle(int officialStyle) { this.officialStyle = officialStyle; }
        public int getDk() { return dk; }
        public void setDk(int dk) { this.dk = dk; mixWeight(0.46065235F, false, 0.14326727F, -1350943428); }
        public int getDkStyle() { return dkStyle; }
        public void setDkStyle(int dkStyle) { this.dkStyle = dkStyle; onStyleSet("dvictiifh", false, 978925910, 0.03733867807427704); }

        // 以下静态方法只返回固定值，没有副作用
        public static int stateCode() {
            return -2001772009;
        }

        /**
         * None of the arguments is read; the returned float is the same for every call.
         */
        public static float mixWeight(float first, boolean flag, float second, int value) {
            return 0.8511298F;
        }

        /**
         * An empty body, so the style setters that call it only assign their field.
         */
        public static void onStyleSet(String tag, boolean flag, int value, double weight) {}
    }

    /**
     * An inner class holding a priority type, a newPriority int array, and one int per channel:
     * csj, to, ks, ow, gdt, dk and official.
     */
    public class PriorityBean {
        private int type;
        /**
         * Null until set. When set, it is whatever array the caller passed, with no length check
         * and no link to the per-channel int fields below.
         */
        private int[] newPriority;
        private int csj;
        private int to;
        private int ks;
        private int ow;
        private int gdt;
        private int dk;
        private int official;
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public int[] getNewPriority() { return newPriority; }
        /**
         * Keeps the caller's array rather than a copy. Writing newPriority[0] = 5 on that array
         * after this call also changes what getNewPriority returns.
         */
        public void setNewPriority(int[] newPriority) { this.newPriority = newPriority; }
        public int getCsj() { return csj; }
        /**
         * orderCode returns a constant that is dropped, so csj takes the argument unchanged.
         */
        public void setCsj(int csj) { this.csj = csj; orderCode(); }
        public int getTo() { return to; }
        public void setTo(int to) { this.to = to; orderCode(); }
        public int getKs() { return ks; }
        /**
         * orderCodeFor ignores its stamp argument, and the setter ignores the result.
         */
        public void setKs(int ks) { this.ks = ks; orderCodeFor(8891615743032524853L); }
        public int getOw() { return ow; }
        /**
         * orderStamp returns a fixed long that is discarded; ow is stored as given.
         */
        public void setOw(int ow) { this.ow = ow; orderStamp(1034563395, 0.56047285F); }
        public int getGdt() { return gdt; }
        public void setGdt(int gdt) { this.gdt = gdt; orderCodeFor(-3493412945803192803L); }
        public int getDk() { return dk; }
        public void setDk(int dk) { this.dk = dk; orderCode(); }
        public int getOfficial() { return official; }
        public void setOfficial(int official) { this.official = official; orderCodeFor(-3137017424267252238L); }

        // 以下静态方法只返回固定值，没有副作用
        public static void checkOrder(boolean flag, boolean otherFlag, double weight, int value) {}

        /**
         * Returns -8827178509673841112L whatever value and weight are passed.
         */
        public static long orderStamp(int value, float weight) {
            return -8827178509673841112L;
        }

        /**
         * Always returns 1209886690.
         */
        public static int orderCode() {
            return 1209886690;
        }

        /**
         * Returns 1050004622 for any stamp.
         */
        public static int orderCodeFor(long stamp) {
            return 1050004622;
        }
    }

    /**
     * An inner class with one int enable value per ad slot (splash, banner, feed, reward,
     * fullscreen, interaction, interactionfull) and a String splashBottomCode. Every int field
     * defaults to 0 until set.
     */
    public class UnitedEnable {
        private int splashEnable;
        private String splashBottomCode;
        private int bannerEnable;
        private int feedEnable;
        private int rewardEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        public int getSplashEnable() { return splashEnable; }
        /**
         * The tag passed to onFieldSet is not stored, so this setter only assigns splashEnable;
         * the same holds for the other setters in this class.
         */
        public void setSplashEnable(int splashEnable) { this.splashEnable = splashEnable; onFieldSet("kkrrwnkfrx"); }
        public String getSplashBottomCode() { return splashBottomCode; }
        public void setSplashBottomCode(String splashBottomCode) { this.splashBottomCode = splashBottomCode; onFieldSet("vvgg"); }
        public int getBannerEnable() { return bannerEnable; }
        public void setBannerEnable(int bannerEnable) { this.bannerEnable = bannerEnable; onFieldSet("bbgy"); }
        public int getFeedEnable() { return feedEnable; }
        public void setFeedEnable(int feedEnable) { this.feedEnable = feedEnable; onFieldSet("coxylsisnp"); }
        public int getRewardEnable() { return rewardEnable; }
        public void setRewardEnable(int rewardEnable) { this.rewardEnable = rewardEnable; onFieldSet("ilgrj"); }
        public int getFullscreenEnable() { return fullscreenEnable; }
        public void setFullscreenEnable(int fullscreenEnable) { this.fullscreenEnable = fullscreenEnable; onFieldSet("ihes"); }
        public int getInteractionEnable() { return interactionEnable; }
        public void setInteractionEnable(int interactionEnable) { this.interactionEnable = interactionEnable; onFieldSet("xqrgnwnr"); }
        public int getInteractionfullEnable() { return interactionfullEnable; }
        public void setInteractionfullEnable(int interactionfullEnable) { this.interactionfullEnable = interactionfullEnable; onFieldSet("xndjycq"); }

        // 空实现，没有副作用
        public static void onFieldSet(String tag) {}
    }

    /**
     * Overrides the JsonBean conversion method. This body never reads jsonObject and returns null
     * for any input, including null, and fills no field of this object.
     */
    @Override
    public JsonBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
