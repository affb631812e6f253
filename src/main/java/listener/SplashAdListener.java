package listener;

import app.launch.base.RefreshCallback;

import hooks.SplashListener;

/** A splash listener that also hears the ad that follows the splash (through AdEventForwarder/RewardVideoForwarder). */
public interface SplashAdListener extends SplashListener, RefreshCallback {
}
