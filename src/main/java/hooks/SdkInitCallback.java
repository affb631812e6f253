package hooks;

import android.app.Application;

import app.privacy.SplashAdManager;

import model.LoadCallback;

/** Once the login SDK has started, the splash manager begins to watch for returns from the background. */
public class SdkInitCallback implements LoadCallback {

    private final SplashAdManager manager;
    private final Application application;

    public SdkInitCallback(SplashAdManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        manager.enableForegroundSplash(application, success);
    }
}
