/*
 * Splash screen that supplies the request configuration, sends users on to MainActivity and
 * adjusts the base splash settings.
 */
package app.drama.main.splash;

import app.drama.main.activity.home.MainActivity;

import app.config3.RequestConfig;

import app.cache.expiry.DataMigrator;

import flags.AppFlags;

import app.privacy.SplashConfig;

import app.splash.SplashBaseActivity;

public class SplashActivity extends SplashBaseActivity {
    @Override
    public RequestConfig createConfig() {
        // Turns tracking and checking on, and the secure, flagged and enabled options off.
        return new RequestConfig.Builder()
                .withFallbackName("YOUR_APP_ID")
                .withAppId("YOUR_APP_KEY")
                .withSecure(false)
                .withFlagged(false)
                .withEnabled(false)
                .withSecret("D2:4F:CE:82:42:91:43:08:3A:EC:2E:80:DA:A0:CB:B3")
                .withTracking(true)
                .withChecked(true)
                .build();
    }

    @Override
    public Class getMainActivityClass2() {
        return MainActivity.class;
    }

    @Override
    public void onPrepareUi() {
    }

    @Override
    public SplashConfig getPlatformConfig() {
        // Keeps the base settings and changes only the bottom app-name display and the
        // splash-loading mode.
        SplashConfig splashConfig = super.getPlatformConfig();
        splashConfig.setShowAppNameInSplashBottom(AppFlags.SHOW_APP_NAME);
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }

    @Override
    public void initSdks() {
        super.initSdks();
        // The database is initialised with the application context only after super.initSdks() has
        // returned.
        DataMigrator.getInstance().initDatabase(getApplicationContext());
    }

    @Override
    public void startMainFlow() {
    }
}
