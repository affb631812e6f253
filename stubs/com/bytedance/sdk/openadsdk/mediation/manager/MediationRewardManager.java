// Stand-in for the ByteDance GroMore mediation's MediationRewardManager: see MediationBaseManager.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationRewardManager extends MediationBaseManager {
    public MediationRewardManager(MediationAdEcpmInfo info) {
        super(info);
    }
}
