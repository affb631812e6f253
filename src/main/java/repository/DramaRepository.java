package repository;

import app.core.ErrorCallback;
import app.cache.expiry.DataMigrator;
import app.coin.menu.ApiEndpoints;
import app.db.Record;
import app.drama.dao.DramaHistoryDao;
import app.http.HttpRequest;
import model.CompilationListResult;

/**
 * The CDP content API's drama catalogue (by category, in pages; pageSize 0 asks for all of it), the CDP history
 * row of a drama, and the flags that the CDP home and guides leave for each other.
 */
public class DramaRepository {

    private static final String CDP_APP_ID = "YOUR_CDP_APP_ID";

    private static final DramaRepository INSTANCE = new DramaRepository();

    public static DramaRepository getInstance() {
        return INSTANCE;
    }

    private boolean pendingRefresh;
    private boolean guideDismissed;

    /** categoryId -1 is every category. */
    public void queryAllDramas(int pageNum, int pageSize, int categoryId, ErrorCallback callback) {
        HttpRequest.createWithUrl(ApiEndpoints.getBaseUrl() + "cdp/serverapi/", "compilations")
                .addParam("appId", CDP_APP_ID)
                .addParam("categoryId", categoryId)
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .setModelKey("data")
                .setTag("code")
                .send(new HttpRequest.ResponseCallback<CompilationListResult>(CompilationListResult.class) {
                    @Override
                    public void onSuccess(CompilationListResult result) {
                        callback.onResult(result);
                    }

                    @Override
                    public void onError(String message) {
                        callback.onError(-1, message);
                    }
                });
    }

    public void requestDramaList(int pageNum, int pageSize, ErrorCallback callback) {
        queryAllDramas(pageNum, pageSize, -1, callback);
    }

    /** The drama's CDP history row (follow state, last episode), or null. */
    public Record findFollowInfo(String dramaId) {
        return DataMigrator.getInstance().getDaoSession().getCdpDramaHistoryDao().queryBuilder()
                .where(DramaHistoryDao.Properties.dramaId.eq(dramaId)).unique();
    }

    /** Whether the CDP home should reload when it is next shown. */
    public boolean hasPendingRefresh() {
        return pendingRefresh;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    public void setGuideDismissed(boolean guideDismissed) {
        this.guideDismissed = guideDismissed;
    }
}
