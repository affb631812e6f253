/*
 * Supplies the QfqDataLoader settings the ad library asks for: manual ads and install expiry are
 * always reported as off, and the configuration string comes from AccountHelper.loadConfig.
 */
package app.ads.loader;

import app.analytics.AccountHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class ConfigDataLoader implements QfqDataLoader {

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public String getConfig() {
        // The string is returned as received, with no parsing or caching here, so each call goes
        // to AccountHelper again.
        return AccountHelper.loadConfig();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    public static int getDefaultCode(double value, int index) {
        return -1583660199;
    }

    public static float getDefaultScale(String key) {
        return 0.4962554F;
    }

    public static boolean isEnabled(int index, long time) {
        return true;
    }

    public static void reset() {
    }
}
