// Stand-in for the ByteDance GroMore mediation's MediationFullScreenManager: see MediationBaseManager.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationFullScreenManager extends MediationBaseManager {
    public MediationFullScreenManager(MediationAdEcpmInfo info) {
        super(info);
    }
}
