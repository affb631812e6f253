package callback;

import ads.model.AdModel;
import app.callback.Notifier;

/**
 * What a web page's reward bridge asks of the page that shows it: float or close an ad view, run script in the
 * page, close it, report a closed video, open the red packet dialog, and turn back-key interception on and off.
 * The bridge's plain notifications are handed on to these.
 */
public interface AdCallback extends Notifier {
    void onAdReady(AdModel adModel);

    void onLoadUrl(String url);

    void onClose();

    void onVideoClose(String code, boolean isResult);

    void onRewardDialog();

    void onRefresh();

    void onPrepare();

    /** A video ad ended well; a skipped one gives no result. */
    default void onSuccess(String code, boolean skipped) {
        onVideoClose(code, !skipped);
    }

    default void onFailure() {
        onVideoClose(null, false);
    }

    @Override
    default void onResult(AdModel adModel) {
        onAdReady(adModel);
    }

    @Override
    default void onError(String script) {
        onLoadUrl(script);
    }

    @Override
    default void onComplete() {
        onRefresh();
    }

    @Override
    default void onStart() {
        onPrepare();
    }
}
