// Stand-in for the ByteDance GroMore mediation's MediationSplashManager: see MediationBaseManager.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationSplashManager extends MediationBaseManager {
    public MediationSplashManager(MediationAdEcpmInfo info) {
        super(info);
    }
}
