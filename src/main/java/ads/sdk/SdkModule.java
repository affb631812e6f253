package ads.sdk;

/**
 * Base interface for SDK modules
 */
public interface SdkModule {
    /**
     * Each module reports its own name and version through these two methods.
     */
    String getName();

    String getVersion();
}
