package observer;

import app.core.ErrorCallback;
import app.drama.feature.guide.ui.recommend.RecommendDramaActivity;
import model.CompilationListResult;

/**
 * Hands the CDP catalogue to the recommend guide; a failed request shows the guide with no dramas.
 */
public class RecommendObserver implements ErrorCallback {

    private final RecommendDramaActivity activity;

    public RecommendObserver(RecommendDramaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        activity.onDataLoaded(null);
    }

    @Override
    public void onResult(CompilationListResult result) {
        activity.onDataLoaded(result);
    }
}
