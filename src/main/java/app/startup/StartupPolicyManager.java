package app.startup;

import ads.sdk.ServiceManager;
import ads.sdk.UserService;

/**
 * The app's ad policy: a VIP sees no ads; nothing in the app pauses or locks the ads. After a sign-in the
 * ads are preloaded once.
 */
public class StartupPolicyManager implements StartupPolicy {
    private boolean preloaded;

    @Override
    public boolean isActive(boolean includeVip) {
        UserService userService = ServiceManager.getUserService();
        return includeVip && userService != null && userService.isVip();
    }

    @Override
    public boolean isBusy() {
        return false;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isCached() {
        return preloaded;
    }

    /** Nothing is downloaded before the preload. */
    @Override
    public boolean startDownload(boolean force) {
        return false;
    }

    @Override
    public void preload() {
        preloaded = true;
    }
}
