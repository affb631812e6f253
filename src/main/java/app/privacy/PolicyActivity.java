/*
 * Thin splash subclass that keeps a portrait orientation and, once login succeeds, asks the parent
 * to load the splash with true; its other callbacks do nothing.
 */
package app.privacy;

import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.Nullable2;

import app.sdk.core.splash.ui.SplashActivity;

public class PolicyActivity extends SplashActivity {

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashReady() {
    }

    @Override
    public int getRequestedOrientation() {
        // The constant 1 equals ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, and it is returned
        // whatever orientation was actually requested.
        return 1;
    }

    @Override
    public void onLoginSuccess() {
        loadSplash(true);
    }

    @Override
    public void onAgreementResult(boolean agreed) {

    }
}
