// Stand-in for the ByteDance GroMore mediation's MediationCustomNativeAd, the base of a custom network's feed ad.
// The mediation that would read the assets and events handed in here is not rebuilt, so it keeps none of them.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/**
 * Every setter and call method here has an empty body, unlike GroMore, where they hand the feed
 * ad's assets and events on to the mediation, which renders the ad and tells the app.
 */
public class MediationCustomNativeAd {
    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public boolean hasDislike() {
        return false;
    }

    public void onDestroy() {
    }

    public void registerView(Activity activity, ViewGroup container, List<View> creatives, List<View> clickViews,
                             List<View> emphasisViews, MediationViewBinder binder) {
    }

    protected void setDescription(String description) {
    }

    protected void setIconUrl(String iconUrl) {
    }

    protected void setSource(String source) {
    }

    protected void setImageUrl(String imageUrl) {
    }

    protected void setImageWidth(int width) {
    }

    protected void setImageHeight(int height) {
    }

    protected void setImageList(List<String> imageList) {
    }

    protected void setAdImageMode(int mode) {
    }

    protected void setInteractionType(int type) {
    }

    protected void setNativeAdAppInfo(MediationNativeAdAppInfo appInfo) {
    }

    protected void callAdShow() {
    }

    protected void callAdClick() {
    }

    protected void callRenderSuccess(float width, float height) {
    }

    protected void callVideoStart() {
    }

    protected void callVideoPause() {
    }

    protected void callVideoResume() {
    }

    protected void callVideoCompleted() {
    }

    protected void callVideoError(int code, String message) {
    }

    protected void callVideoProgressUpdate(long total, long played) {
    }
}
