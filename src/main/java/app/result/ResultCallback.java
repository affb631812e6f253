package app.result;

import android.content.Intent;

/**
 * Told the result of an activity started through {@link RequestCodeHolder}.
 */
public interface ResultCallback {
    void onActivityResult(int resultCode, Intent data);
}
