package app.startup;

/** When the ads hold back, and the ad preload that follows a sign-in. */
public interface StartupPolicy {
    /** Whether the user is ad-free (a VIP, when {@code includeVip}). */
    boolean isActive(boolean includeVip);

    boolean isBusy();

    boolean isPaused();

    boolean isLocked();

    boolean isCached();

    boolean startDownload(boolean force);

    void preload();
}
