// Stand-in for the ByteDance GroMore mediation's manager of one loaded ad: it is ready (and cached) from its load
// until it is shown or destroyed; the best eCPM is the loaded ad's until destroyed, the shown eCPM once it is shown.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.List;

public class MediationBaseManager {
    private final MediationAdEcpmInfo info;
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(MediationAdEcpmInfo info) {
        this.info = info;
    }

    /** Called by the stand-in's ads when they are shown. */
    public void markShown() {
        shown = true;
    }

    public boolean isReady() {
        return !shown && !destroyed;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return destroyed ? null : info;
    }

    public List<MediationAdEcpmInfo> getCacheList() {
        return isReady() ? Collections.singletonList(info) : Collections.emptyList();
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? info : null;
    }

    public void destroy() {
        destroyed = true;
    }
}
