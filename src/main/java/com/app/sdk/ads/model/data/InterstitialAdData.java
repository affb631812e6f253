package com.app.sdk.ads.model.data;

import app.ads.model.VideoAdData;

/**
 * An interstitial a page asks for, in the same form as a video ad.
 */
public class InterstitialAdData extends VideoAdData {
}
