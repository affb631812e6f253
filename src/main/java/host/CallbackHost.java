package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.ui.StatusBarCallback;

/**
 * A web page host (browser activity or fragment) as its JS bridges see it: it calls page functions back and
 * names the activity or fragment it lives in.
 */
public interface CallbackHost extends StatusBarCallback {
    void loadScript(String function, int code);

    Activity getHostActivity();

    Fragment getFragment();
}
