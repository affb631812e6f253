/*
 * Loads the Kuaishou tube page in the background. When that finishes, it pages through all
 * channels via ModuleManager.loadKsTubePages and, once paging reports success, passes the
 * collected list to KsTubeDataTask. Every page request reuses the same page object, so the page is
 * destroyed only after paging has finished, whatever the outcome.
 */
package app.ellatia.update;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.ServiceManager;

public class KsTubeLoadTask extends ThreadUtils.SimpleTask<KsTubePage> {
    /**
     * Supplies the scene id for the page, the source type for the rows, and the ModuleManager that
     * does the paging and upload.
     */
    public final ZaldeVexUpdateCallback owner;

    public KsTubeLoadTask(ZaldeVexUpdateCallback zaldeVexUpdateCallback) {
        this.owner = zaldeVexUpdateCallback;
    }

    public static double getSampleRate() {
        return 0.5014876563938435;
    }

    public static String getTagName(float f, int code, long flag) {
        return "ddy";
    }

    public static void prepareScene() {
    }

    /**
     * Paging starts at level 1 with 30 items per request into a fresh list. The closure fires at
     * the end of paging and forwards to handleLoadResult.
     */
    @Override
    public void onSuccess(KsTubePage ksTubePage) {
        double sampleRate = getSampleRate();
        final ArrayList arrayList = new ArrayList();
        ZaldeVexUpdateCallback zaldeVexUpdateCallback = this.owner;
        final ModuleManager moduleManager = zaldeVexUpdateCallback.outer;
        final KsTubePage ksTubePage2 = ksTubePage;
        final String sourceType = zaldeVexUpdateCallback.sourceType;
        ModuleManager.loadKsTubePages(moduleManager, ksTubePage2, 1, 30, arrayList, (CollectionUtils.Closure<Boolean>) (p, bool) -> handleLoadResult(sourceType, arrayList, ksTubePage2, p, bool));
        getTagName(0.38164473F, -1946382708, -7305325626089589725L);
    }

    /**
     * Starts KsTubeDataTask only on success. A null page or a request error gives false, so no
     * rows are built even if earlier pages already filled the list. The page is destroyed in
     * either case, and the null check covers the null-page path.
     */
    private void handleLoadResult(String sourceType, List list, KsTubePage page, int code, Boolean success) {
        if (success) {
            prepareScene();
            ThreadUtils.executeBySingle(new KsTubeDataTask(this, sourceType, list));
        }
        getTagName(0.8294912F, 1502598711, -2682739275956825677L);
        if (page != null) page.destroy();
        String msg = "updateZaldeVex loadDrama result:" + success;
    }

    /**
     * Builds a scene from the owner's scene id and tube params: 5 free and 2 unlock episodes, no
     * title bar, no tube panel entry, and the current user's id and name. Returns null when
     * KsAdSDK has no load manager, in which case fetchTubePages reports failure and nothing is
     * uploaded.
     */
    @Override
    public KsTubePage doInBackground() {
        final KsScene.Builder builder = new KsScene.Builder(this.owner.sceneId);
        final KsScene scene = builder.build();
        double sampleRate = getSampleRate();
        KSTubeParam baseParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(5)
                .setUnlockEpisodeCount(2)
                .setShowTitleBar(false);
        getTagName(0.7247615F, -1611195595, -6649413477870581343L);
        final KSTubeParam tubeParam = baseParam
                .setUserId(ServiceManager.getUserService().getUserInfo().userId)
                .setUserName(ServiceManager.getUserService().getUserInfo().userName)
                .setDisableShowTubePanelEntry(true);
        prepareScene();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            return null;
        }
        return loadManager.loadTubePage(scene, tubeParam);
    }
}
