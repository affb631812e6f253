// Stand-in for the Kuaishou content SDK's load manager (com.kwad.sdk.api).
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

public final class KsLoadManager {

    KsLoadManager() {
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return new KsTubePage(param);
    }
}
