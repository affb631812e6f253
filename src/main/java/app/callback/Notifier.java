/*
 * Callback for a task's start, its AdModel result, an error message, and completion.
 */
package app.callback;

import ads.model.AdModel;

public interface Notifier {
    void onComplete();

    void onError(String message);

    void onResult(AdModel adModel);

    void onStart();
}
