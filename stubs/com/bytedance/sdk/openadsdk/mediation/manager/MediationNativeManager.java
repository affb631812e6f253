// Stand-in for the ByteDance GroMore mediation's MediationNativeManager: see MediationBaseManager; a feed ad here
// offers no "not interested" dialog.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    public MediationNativeManager(MediationAdEcpmInfo info) {
        super(info);
    }

    public boolean hasDislike() {
        return false;
    }
}
