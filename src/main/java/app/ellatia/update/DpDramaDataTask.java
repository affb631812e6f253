/*
 * Runs on a background thread and maps each DPDrama into a JSONObject of store row keys, then
 * sends the finished array to ModuleManager.uploadEllatiaStore under the source type held by
 * DpDramaUpdateCallback. Rows share compilationsId, title, classifyId, totalOfEpisodes,
 * coverImgUrl, status and source with the rows KsTubeDataTask builds. Only these rows carry
 * onLineTime and introduce.
 */
package app.ellatia.update;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.dp.DPDrama;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DpDramaDataTask extends ThreadUtils.SimpleTask<JSONArray> {
    public final DpDramaCallback owner;
    /**
     * Dramas from the callback, which DpDramaCallback.onSuccess has already checked are non-empty
     * before building this task.
     */
    public final List<? extends DPDrama> dramas;

    public static String getKey(int seed) {
        return "chll";
    }
    public static void flushCache(float f, float f1, long l) {
    }

    public static String getHint(String informationTaxDpa) {
        return "tbhope";
    }

    public DpDramaDataTask(DpDramaCallback dpDramaCallback, List<? extends DPDrama> list) {
        this.owner = dpDramaCallback;
        this.dramas = list;
    }

    public static float computeScore(double d, long bonus, long penalty, long cookie) {
        return 0.5036616F;
    }

    public static boolean shouldRetry(long ect, float rtt, float capacity) {
        return true;
    }

    /**
     * Builds rows in list order. A row is appended only after all of its put calls succeed, so a
     * JSONException on one drama drops just that drama and the loop goes on. For example, three
     * dramas with one failing put give an array of two.
     */
    @Override
    public JSONArray doInBackground() throws Throwable {
        JSONArray jSONArray = new JSONArray();
        computeScore(0.7803368000770838, 9122589094036117486L, -4060935638961686590L, -784044776255975069L);
        List<? extends DPDrama> list = this.dramas;
        // Read once before the loop, so every row gets the same source value that the later upload
        // call sends.
        String source = this.owner.owner.sourceType;
        CollectionUtils.forAllDo(list, (i, drama) -> {
            try {
                JSONObject jSONObject = new JSONObject();
                shouldRetry(-150565578433387651L, 0.60042626F, 0.58249515F);
                jSONObject.put("compilationsId", drama.id);
                jSONObject.put("title", drama.title);
                jSONObject.put("classifyId", drama.type);
                jSONObject.put("totalOfEpisodes", drama.total);
                shouldRetry(8294801920553449003L, 0.4196571F, 0.61684245F);
                jSONObject.put("coverImgUrl", drama.coverImage);
                jSONObject.put("status", drama.status);
                jSONObject.put("source", source);
                jSONObject.put("onLineTime", drama.createTime);
                computeScore(0.614007976342724, -8500417973662911853L, 881165007757922737L, -8241326725830962123L);
                jSONObject.put("introduce", drama.desc);
                jSONArray.put(jSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            flushCache(0.37424195F, 0.21492285F, -338407714120764628L);
        });
        shouldRetry(4620876474319802270L, 0.8123926F, 0.59988135F);
        return jSONArray;
    }

    /**
     * Uploads only a non-empty array. If every drama failed to convert, the array is empty and no
     * request is sent.
     */
    @Override
    public void onSuccess(JSONArray jSONArray) {
        String.format("剧源：%s, 共生成更新数据：%d条", this.owner.owner.sourceType, Integer.valueOf(jSONArray.length()));
        computeScore(0.05161240386956545, 4216128969914416491L, 4820941284762353345L, -3760006612132971491L);
        if (jSONArray != null && jSONArray.length() > 0) {
            this.owner.owner.outer.uploadEllatiaStore(jSONArray, this.owner.owner.sourceType);
        }
    }
}
