// Stand-in for the vivo ad SDK's splash listener (renamed package "splash"): the app's callbacks.
package splash;

import android.view.View;

import base.AdError;

public interface SplashListener {
    void onAdLoaded(View adView);

    void onAdShow();

    void onAdClick();

    void onError(AdError error);

    void onAdTimeOver();

    void onAdSkip();
}
