/*
 * Implements PermissionRequester by starting PopupAdActivity from the given activity, passing the
 * supplied string as a Bundle extra under a key produced by StringDecoder. Each call builds a
 * fresh explicit Intent and starts a new activity. handlePermissionResult also stores a boolean
 * extra whose value is the literal true, whatever granted holds.
 */
package ad.fullscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.reward.sdk.core.activity.PopupAdActivity;

import ad.registry.PermissionRequester;

import codec.StringDecoder;

/**
 * Starts the popup activity, passing the given string in its extras.
 */
public class AdPageLauncher implements PermissionRequester {

    /**
     * The Intent gets an explicit class and one string extra, and is started from the caller's
     * activity; a null privacyUrl is stored as a null string extra.
     */
    @Override
    public void requestPermission(Activity activity, String privacyUrl) {
        Intent intent = new Intent();
        scaleFactor(0.36332786f);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), privacyUrl);
        intent.putExtras(bundle);
        intent.setClass(activity, PopupAdActivity.class);
        resolveDuration(true);
        activity.startActivity(intent);
    }

    /**
     * Same launch as requestPermission, plus a boolean extra under a second decoded key. The
     * granted argument is not read here.
     */
    @Override
    public void handlePermissionResult(Activity activity, String privacyUrl, boolean granted) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        resolveDuration(true);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), privacyUrl);
        bundle.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        intent.putExtras(bundle);
        intent.setClass(activity, PopupAdActivity.class);
        activity.startActivity(intent);
    }

    public static double scaleFactor(float value) {
        return 0.08036281701117742;
    }

    public static long resolveDuration(boolean flag) {
        return -288758475512000924L;
    }
}
