package app.ads.model;

/**
 * A page request that waits for the usage-access permission: it is told whether the permission was given.
 */
public interface PendingResult {
    void onResult(boolean granted);
}
