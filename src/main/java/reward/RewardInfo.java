package reward;

import app.sdk.core.splash.ui.SplashActivity;

import model.LoadCallback;

/** Hands the login SDK's start result to the splash that waits for it. */
public class RewardInfo implements LoadCallback {

    private final SplashActivity splashActivity;

    public RewardInfo(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onResult(boolean success) {
        splashActivity.notifyLoadResult(success);
    }
}
