package sdk;

import android.app.Application;

import callback.SdkCallback;

/**
 * Starts a content SDK once for the app and tells each caller when it is ready.
 */
public interface SdkInitializer {

    void initialize(Application application, SdkCallback callback);
}
