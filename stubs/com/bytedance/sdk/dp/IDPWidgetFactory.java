// Stand-in for the short-drama content SDK's widget factory (com.bytedance.sdk.dp): look-ups over the
// stand-in's own catalogue and widgets that are plain fragments.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {

    void requestDrama(List<Long> ids, DramaCallback callback);

    /** Page is 1-based; a count of 0 or less asks for every drama. */
    void requestAllDrama(int page, int count, boolean order, DramaCallback callback);

    void searchDrama(String keyword, boolean isFuzzy, int page, int count, DramaCallback callback);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    interface DramaCallback {
        /** The map holds "total", the number of dramas that match the request. */
        void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra);

        void onError(int code, String msg);
    }
}
