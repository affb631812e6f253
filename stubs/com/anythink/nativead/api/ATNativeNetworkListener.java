// Stand-in for the AnyThink (TopOn) SDK's ATNativeNetworkListener: the app's native-ad load callbacks.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
