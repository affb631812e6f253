// Stand-in for the ByteDance GroMore mediation's MediationCustomRewardVideoLoader, the base of a custom network's
// reward-video loader. The mediation that would create it and read its reports is not rebuilt: the reports are
// accepted and dropped.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

public abstract class MediationCustomRewardVideoLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract void showAd(Activity activity);

    public void onDestroy() {
    }

    public void receiveBidResult(boolean isWin, double winnerPrice, int lossReason, Map<String, Object> extra) {
    }

    protected void callLoadSuccess(double ecpm) {
    }

    protected void callLoadFail(int code, String message) {
    }

    protected void callRewardVideoAdShow() {
    }

    protected void callRewardVideoAdClick() {
    }

    protected void callRewardVideoAdClosed() {
    }

    protected void callRewardVideoComplete() {
    }

    protected void callRewardVideoRewardVerify(MediationRewardItem item) {
    }
}
