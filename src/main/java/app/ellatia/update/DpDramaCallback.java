/*
 * Receives the reply to the drama-list request sent by DpDramaUpdateCallback.update. When the list
 * holds at least one drama, it queues a DpDramaDataTask on a single background thread to turn the
 * dramas into upload rows. The owner link lets that task read the source type and reach
 * ModuleManager.uploadEllatiaStore.
 */
package app.ellatia.update;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

public class DpDramaCallback implements IDPWidgetFactory.DramaCallback {
    /**
     * The callback that sent the request. DpDramaDataTask reads owner.sourceType and owner.outer
     * through this field.
     */
    public final DpDramaUpdateCallback owner;


    public static double getDelay(float f, boolean z) {
        return 0.06801475332822748;
    }

    public static int getPriority(float f, double d) {
        return -212137579;
    }
    public DpDramaCallback(DpDramaUpdateCallback dpDramaUpdateCallback) {
        this.owner = dpDramaUpdateCallback;
    }

    /**
     * An error only builds a message string, so this source's round ends with nothing uploaded.
     */
    @Override
    public void onError(int i, String str) {
        String str2 = "穿山甲短剧请求失败，错误：" + i + "-" + str;
        getDelay(0.7005989F, true);
    }

    @Override
    public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
        String.format("剧源：%s, 开始生成更新数据：%d条", this.owner.sourceType, Integer.valueOf(list == null ? 0 : list.size()));
        getPriority(0.6568055F, 0.5682378449158489);
        // A null or empty list stops here, so no task runs and nothing is uploaded.
        if (CollectionUtils.isNotEmpty(list)) {
            ThreadUtils.executeBySingle(new DpDramaDataTask(this, list));
        }
        getDelay(0.06293279F, true);
    }
}
