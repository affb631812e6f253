package app.util3;

import android.app.Application;

import ad.registry.AdSdkManager;

import app.base.BaseApplication;

/**
 * What starts once the user has agreed to the privacy policy: the ad SDKs, configured from the app's
 * RequestConfig.
 */
public class AppStarter {

    public static void initApp(Application application) {
        AdSdkManager.initWithConfig(application, BaseApplication.instance.getConfig().buildRequest(application));
    }
}
