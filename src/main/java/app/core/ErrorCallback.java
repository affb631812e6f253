/*
 * Callback that receives either an error code with its message or a compilation-list result.
 */
package app.core;

import model.CompilationListResult;

public interface ErrorCallback {
    void onError(int errorCode, String errorMsg);
    void onResult(CompilationListResult result);
}
