package hooks;

import android.app.Application;

import app.config3.ResultCallback;
import app.privacy.SplashAdManager;

/** Once the login SDK has started, the splash manager begins to watch for returns from the background. */
public class SdkInitCallback implements ResultCallback {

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

    /** A failed login leaves nothing to watch. */
    @Override
    public void onFailure(String message) {
    }
}
