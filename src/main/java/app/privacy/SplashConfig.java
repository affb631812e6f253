/*
 * Holds the settings for the splash and privacy screen: tip texts for first load, reload and load
 * error, permission tips, timeout and retry limits, bottom branding flags, the activity to open
 * and a DataCache intercept. Setters store their value with no range or null checks, and getters
 * return it as stored. The one exception on the read side is getSplashActivity, which falls back
 * to PolicyActivity. setShowIconInSplashBottom is the only setter that returns this for chaining.
 */
package app.privacy;

import android.app.Activity;

import hooks.DataCache;

public class SplashConfig {


    /**
     * 加载开屏时候的 TIPS
     */
    private String loadSplashTips;

    /**
     * 再次加载开屏时候的 TIPS
     */
    private String reloadSplashTips;

    /**
     * 加载开屏页出错的tips
     */
    private String loadSplashErrorTips;

    /**
     * 是否缓存Splash这个页面
     */
    private boolean shouldCache = false;

    /**
     * 必须同意协议
     */
    private boolean mustAgreeProtocol = true;

    /**
     * 开屏页面加载多久之后算超时
     */
    private long loadSplashTimeout;

    /**
     * 开屏页面加载超时后，自动重试的次数
     * 默认为0
     */
    private int autoRetryTimes;

    /**
     * 开屏页面显示的时候，是否支持计时
     */
    private boolean supportTimeoutStarted = true;

    /**
     * Splash 支持的最长时间
     */
    private long maxTimeout = 30000;

    /**
     * 是否需要在开屏底部显示 应用名称 和 APP ICON
     */
    private boolean showAppNameInSplashBottom;
    /**
     * Covered by the comment above together with the app name flag, but set independently of it,
     * so an icon can be shown without the name.
     */
    private boolean showIconInSplashBottom;

    /**
     * 指定显示的Splash 页面
     */
    private Class<? extends Activity> splashActivity;

    /**
     * 是否按照原有的逻辑加载Splash 页面
     */
    private boolean isOriginalLogicLoadSplash;

    /**
     * 没有手机权限时的提示
     */
    private String phonePermissionTips;

    /**
     *  与 {@link #phonePermissionTips} 现象一样
     */
    private String storagePermissionTips;

    /**
     * Stored only so callers can read it back through getIntercept; nothing in this class calls
     * it.
     */
    private DataCache intercept;

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
        placeholderFlag(0.5971390875247063, "iylrq", 5492419985201503793L, -1167190413014376164L);
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        placeholderBool("hnt", 0.8067114F);
    }

    public Class<? extends Activity> getSplashActivity() {
        // A null field means no activity was chosen, so PolicyActivity is returned instead and
        // callers never get null from here.
        return splashActivity == null ? PolicyActivity.class : splashActivity;
    }

    /**
     * Leaves every tip string null, loadSplashTimeout and autoRetryTimes at 0 and maxTimeout at
     * 30000. Caching is off, protocol agreement is required and timing is supported.
     */
    public SplashConfig() {
        placeholderLong(1510131935);
        placeholderLong(-1637594839);
    }

    /**
     * Sets only the three splash tip texts; every other setting keeps the same field defaults as
     * the no-argument constructor.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        placeholderLong(-1904055471);
        placeholderInt();
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        placeholderInt();
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        placeholderInt();
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        placeholderBool("meb", 0.24438745F);
    }

    /**
     * Returns 0 when never set; no relation to maxTimeout is enforced here, so for example 45000
     * is returned as is even with maxTimeout at 30000.
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /**
     * Any int is stored unchanged, negative values included.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        placeholderFlag(0.7788174585025021, "ckaceike", 2540534512612599888L, -525876885326346915L);
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        placeholderLong(-568141337);
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        placeholderFlag(0.3116443075859203, "fofjwuud", 718585495598720243L, 6984609479569874892L);
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        placeholderInt();
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    /**
     * Replaces the 30000 default with whatever is passed, zero or negative included.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        placeholderFlag(0.22460793345305252, "yvvqaml", -5041139375365500939L, -7010780275973111187L);
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    /**
     * Returns this, so it can be chained, as in
     * config.setShowIconInSplashBottom(true).getSplashActivity().
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        placeholderFlag(0.19125269941912515, "mkcqgxbdui", 5806369379218839075L, 4377347840900311335L);
        return this;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        placeholderBool("mnbrh", 0.47637147F);
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public DataCache getIntercept() {
        return intercept;
    }

    public void setIntercept(DataCache intercept) {
        this.intercept = intercept;
        placeholderBool("vipvnog", 0.29181272F);
    }

    /**
     * Returns a fixed constant and reads no state; the constructors and setters that call it, like
     * those calling the three helpers below, discard the result.
     */
    public static int placeholderInt() {
        return -808012168;
    }

    public static long placeholderLong(int cursor) {
        return -8249319529067003756L;
    }

    public static boolean placeholderBool(String value, float seed) {
        return false;
    }

    public static boolean placeholderFlag(double step, String value, long mask, long offset) {
        return false;
    }
}
