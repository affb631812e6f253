package kssdk;

import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;

/**
 * The Kuaishou content SDK as the KS player uses it: the content scene to load (module ext "ksContentId") and the
 * tube page built for it.
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** The Kuaishou content scene id. */
    public long getContext() {
        return app.config.AppConfig.getInstance().getKsContentId();
    }

    public KsTubePage createTubePage(KsScene scene, KSTubeParam param) {
        return KsAdSDK.getLoadManager().loadTubePage(scene, param);
    }
}
