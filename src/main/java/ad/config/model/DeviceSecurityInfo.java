/*
 * Plain data carrier for the device's security and environment state. It holds root, hook, Xposed,
 * emulator, USB-debugging, Wi-Fi, charging, VPN and accessibility flags, plus the OS version, the
 * app's md5, hook detail strings and a list of accessibility services. Values are written through
 * setters and read back through getters, with no validation. Several setters then call static
 * hooks whose bodies are empty, so the field assignment is their only effect. Nested
 * AccessibilityInfo describes one accessibility service and follows the same pattern.
 */
package ad.config.model;

import java.util.List;

/**
 * 设备安全信息
 */
public class DeviceSecurityInfo {

    /**
     * 是否root过
     */
    private boolean isRoot;
    /**
     * 是否hook过
     */
    private boolean isHook;
    /**
     * 是否Xposed
     */
    private boolean runInXposed;
    /**
     * 是否模拟器
     */
    private boolean isSimulator;
    private String opt;
    /**
     * 系统版本号
     */
    private int osVersion;
    /**
     * 无障碍监听信息
     */
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * 是否开启USB调试
     */
    private boolean isUsbDebug;
    /**
     * 是否连接wifi
     */
    private boolean isWifi;
    /**
     * 充电状态
     */
    private boolean isCharging;
    /**
     * vpn代理
     */
    private boolean isVpn;
    /**
     * 应用md5
     */
    private String md5;

    /**
     * 包含hook信息
     */
    private List<String> xposedInfo;

    /**
     * 设备是否在被监听
     */
    private boolean isAccessibility;

    public boolean isHook() {
        return isHook;
    }

    /**
     * afterFieldSet ignores its arguments and does nothing, so this setter and every other one
     * that calls it only change their own field.
     */
    public void setHook(boolean hook) {
        isHook = hook;
        afterFieldSet(true, false, 716486297, "");
    }

    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        afterFieldSet(true, true, -1327717007, "");
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        afterFieldSet(true, true, -2145235948, "");
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    /**
     * Unlike setRoot and setHook, this setter makes no afterFieldSet call. Since that hook is
     * empty, the behaviour is the same.
     */
    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        afterFieldSet(true, false, 1654235469, "");
    }

    public int getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        afterFieldSet(true, false, 605181202, "");
    }

    /**
     * Returns the stored list object itself, or null if the setter was never called. Changes a
     * caller makes to it are seen by this object.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    /**
     * Keeps a reference to the given list rather than a copy. Later changes to that list by the
     * caller show up here.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        afterFieldSet(false, true, 1917771800, "");
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        afterFieldSet(false, true, -1024705991, "");
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        afterFieldSet(false, true, -992839232, "");
    }

    public boolean isVpn() {
        return isVpn;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        afterFieldSet(false, false, -33699869, "");
    }

    /**
     * May return null when setXposedInfo was never called. Otherwise it returns the same list that
     * was passed in.
     */
    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        afterFieldSet(false, true, -1618224265, "");
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    /**
     * Static and empty: all four arguments are ignored and nothing is returned, so callers may
     * pass any values without effect.
     */
    public static void afterFieldSet(boolean flag, boolean flag1, int i, String s) {}

    /**
     * One accessibility service entry: an enabled flag plus package name, service name, app name
     * and description. Each is set independently with no checks.
     */
    public static class AccessibilityInfo {
        private boolean isEnabled;                  //是否启用
        private String packageName;             //包名
        private String desc;                    //描述
        private String serviceName;             //服务名
        private String appName;             //应用名

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            afterTextSet(0.8518774400299874, 908151550);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            afterTextSet(0.07653947125606209, -1162958413);
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        /**
         * afterEnabledSet returns a constant that is discarded here, so only isEnabled changes.
         */
        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            afterEnabledSet(0.17326218F, 6540067190438426830L, 0.047125697F);
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            afterTextSet(0.8316481130620776, 350459082);
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            afterServiceNameSet(true, -8099903959407634094L);
        }

        public static void afterServiceNameSet(boolean flag, long l) {}

        /**
         * Always returns 0.78945756F whatever its inputs are.
         */
        public static float afterEnabledSet(float f, long l, float f1) {
            return 0.78945756F;
        }

        public static void afterTextSet(double d, int i) {}
    }

}
