/*
 * Background step of the Kuaishou path. KsTubeLoadTask hands it every channel gathered across all
 * pages, it builds one row per channel, and onSuccess reaches ModuleManager through KsTubeLoadTask
 * and ZaldeVexUpdateCallback to upload the rows.
 */
package app.ellatia.update;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts Kuaishou tube channel data into JSON rows for the ellatia store upload.
 */
public class KsTubeDataTask extends ThreadUtils.SimpleTask<JSONArray> {
    public final KsTubeLoadTask owner;
    public final String sourceType;
    /**
     * All channels that ModuleManager.fetchTubePages collected across pages; it is the same bucket
     * list KsTubeLoadTask created.
     */
    public final List<KSTubeChannelData> tubes;

    public KsTubeDataTask(KsTubeLoadTask ksTubeLoadTask, String str, List<KSTubeChannelData> list) {
        this.owner = ksTubeLoadTask;
        this.sourceType = str;
        this.tubes = list;
    }

    public static float getWeight(double d) {
        return 0.06501174F;
    }

    public static boolean isEnabled(String str, float f, boolean z) {
        return false;
    }

    public static String getLabel(double d, boolean z) {
        return "djsta";
    }

    public static long getSeed(String str) {
        return 4219972550189955661L;
    }

    /**
     * classifyId comes from the second channel name, and status is inverted from isFinished, so a
     * finished tube is stored as 0 and an ongoing one as 1. Each row is put into the array last. A
     * JSONException on one channel therefore returns from the lambda before appending, and only
     * that channel is skipped while the rest continue.
     */
    @Override
    public JSONArray doInBackground() throws Throwable {
        String.format("剧源：%s, 开始生成更新数据：%d条", this.sourceType, Integer.valueOf(this.tubes == null ? 0 : this.tubes.size()));
        getWeight(0.8300375567429342);
        final JSONArray jSONArray = new JSONArray();
        CollectionUtils.forAllDo(this.tubes, (i, channel) -> {
            try {
                JSONObject jSONObject = new JSONObject();
                getWeight(0.3226184440944919);
                jSONObject.put("compilationsId", channel.getTubeId());
                jSONObject.put("title", channel.getTubeName());
                jSONObject.put("classifyId", channel.getSecondChannelName());
                jSONObject.put("totalOfEpisodes", channel.getTotalEpisodeCount());
                isEnabled("fsh", 0.9525457F, true);
                jSONObject.put("coverImgUrl", channel.getCoverUrl());
                jSONObject.put("status", channel.isFinished() ? 0 : 1);
                jSONObject.put("playCount", channel.getPlayCount());
                jSONObject.put("source", this.sourceType);
                jSONArray.put(jSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            getWeight(0.4163400363173376);
        });
        getLabel(0.7116148171501626, true);
        return jSONArray;
    }

    /**
     * A non-empty array is uploaded under this task's sourceType through owner.owner.outer, the
     * ModuleManager held by ZaldeVexUpdateCallback.
     */
    @Override
    public void onSuccess(JSONArray jSONArray) {
        String.format("剧源：%s, 共生成更新数据：%d条", this.sourceType, Integer.valueOf(jSONArray.length()));
        getSeed("dmeajl");
        if (jSONArray != null && jSONArray.length() > 0) {
            this.owner.owner.outer.uploadEllatiaStore(jSONArray, this.sourceType);
        }
    }
}
