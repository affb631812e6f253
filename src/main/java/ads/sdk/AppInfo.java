package ads.sdk;

import ad.config.context.ActivityHolder;

/**
 * Registered under AppInfo.class and read through ServiceManager.getAppInfo(), which returns null
 * until then.
 */
public interface AppInfo extends SdkModule{
    @Override
    String getName();
    String getChannel();
    String getToken();
    int getSettingForType(int type);
    String getPackageName();

    boolean isInitialized();
    int getVersionCode();

    String getProperty(String name);

    boolean isTestMode();

    boolean isDebug();

    long getInstallTime();

    String getSdkVersion();

    String getStringParam(String key);

    String getSecureParam(String key);

    String getAppKey();

    /** Whether one of the app's pages is in front. */
    default boolean isForeground() {
        return ActivityHolder.getInstance().isForeground();
    }
    /** The app's money, reward and ad features are on (not in review mode). */
    boolean isEnabled();
    boolean isAdEnabled();
    boolean isDialerEnabled();
    boolean isFeatureOn();

    /** Whether a drama's unlock gate may offer the limited ad-free rights (only while ads are on). */
    default boolean isShowLimitedAd() {
        return isAdEnabled();
    }

    /** Whether the players show the round red packet (a money feature, off in review mode). */
    default boolean isRedPacketEnabled() {
        return isEnabled();
    }

    /** Whether the app runs with its member features (the guides' play marks and unlock ads): off in review mode. */
    default boolean isVip() {
        return isEnabled();
    }

    /** Whether the drama guides' unlock ads are open (off in review mode). */
    default boolean isOpen() {
        return isEnabled();
    }

    /** Whether the follow tip shows its first title image (the one for the money features). */
    default boolean isTitleOne() {
        return isEnabled();
    }

    /** How many unlock ads a day are watched before the ad-free rights are offered. */
    default int getLimitedAdCount() {
        return 1;
    }
}
