// Stand-in for the ByteDance GroMore mediation's MediationSplashRequestInfo: the fallback network slot of a splash
// (the stand-in fills every splash itself, so it is never used).
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
