package ads.sdk;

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
    /** The app's money, reward and ad features are on (not in review mode). */
    boolean isEnabled();
    boolean isAdEnabled();
    boolean isDialerEnabled();
    boolean isFeatureOn();
}
