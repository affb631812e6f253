package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import app.drama.core.data.model.Compilation;

import app.drama.switchmap.DramaSourceTypes;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import app.util4.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 快手 短剧数据上传
 */
public class ZaldeVexUploadActivity extends EllatiaBatchActivity {

    private KsTubePage tubePage;
    private KSTubeParam tubeParam;
    private List<KSTubeChannelData> channelDataList;

    {
        channelDataList = new ArrayList<>();
    }

    @Override
    public int getLayoutResId() {
        return com.finedrama.newspringbrush.R.layout.activity_upload_drama_data;
    }

    private void loadTubePage(long longAppId) {
        KsScene scene = new KsScene.Builder(longAppId)
                .build();

        KSTubeParam param = KSTubeParam.obtain()
                .setFreeEpisodeCount(5)               //设置免费解锁短剧集数
                .setUnlockEpisodeCount(2)             //设置组合解锁短剧集数
                .setShowTitleBar(false);              //设置是否展示tab栏中页面标题

        tubeParam = param.setUserId(ServiceManager.getUserService().getUserInfo().userId) //设置用户ID
                .setUserName(ServiceManager.getUserService().getUserInfo().userName) //设置用户名称
                .setDisableShowTubePanelEntry(true);  //禁用半屏入口

        KsLoadManager manager = KsAdSDK.getLoadManager();

        tubePage = manager == null ? null : manager.loadTubePage(scene, tubeParam);
    }


    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);

        long appId = TextUtils.isEmpty(getAppId()) || !TextUtils.isDigitsOnly(getAppId()) ? 0L : Long.valueOf(getAppId());

        loadTubePage(appId);

        QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.newspringbrush.R.id.btn_save), () -> {
            saveDramaJson();
        });
    }

    private void saveDramaJson() {
        if (channelDataList.size() <= 0) {
            ToastUtil.showEncodedToast("6K+35YWI5pCc57Si55+t5Ymn");
            return;
        }

        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + "快手短剧.json";

        boolean saveRst = FileIOUtils.writeFileFromString(path, QfqStringUtil.prettyFormatJson(channelDataList));

        ToastUtil.showToast(saveRst ? "文件保存成功" : "文件保存失败");
    }


    private void requestTubes(int pageIndex, int pageSize, List<KSTubeChannelData> dramaList, CollectionUtils.Closure<Boolean> callback) {
        if (pageSize > 30) {
            pageSize = 30; // 每页最多 30 条
        }

        int finalPageSize = pageSize;
        tubePage.requestTube(pageIndex, pageSize, new KSTubeLoadListener() {
            @Override
            public void onError(int code, String msg) {
                String errorMsg = "请求失败错误：" + code + "-" + msg;
                showInsertTip("请求失败错误：" + code + "-" + msg);

                callback.execute(0, false);
            }

            @Override
            public void onSuccess(KSTubeResult result) {
                String dataJson = "请求成功：" + QfqStringUtil.prettyFormatJson(result);

                if (result == null || CollectionUtils.isEmpty(result.tubeList)) {
                    callback.execute(0, true);
                    return;
                }

                // 移除列表中已存在的同 ID 短剧
                CollectionUtils.forAllDo(result.tubeList, (int index, @NonNull KSTubeChannelData channelData) -> {
                    CollectionUtils.filter(items, dra -> !dra.compilationsId.equals(String.valueOf(channelData.getTubeId())));
                });

                dramaList.addAll(result.tubeList);

                if (result.hasMore) {
                    requestTubesFrom(ZaldeVexUploadActivity.this, pageIndex + 1, finalPageSize, dramaList, callback);
                } else {
                    callback.execute(0, true);
                }
            }
        });
    }

    private void onTubesLoaded(List<KSTubeChannelData> dramaList, int index, Boolean result) {
        loading = false;
        if (result) {
            fillSelectedIds();
            channelDataList.clear();
            if (dramaList.size() > 0) {
                channelDataList.addAll(dramaList);
            }
            adapter.notifyDataSetChanged();

            loading = false;

            showCountText(R.id.tv_desc, "5YWxJWTmnaHmlbDmja4sIOaAu+efreWJp+aVsO+8miVzLCDpnIDooqvliKDpmaTnn63liafmlbDvvJolcw==",
                    channelDataList.size() + items.size(),
                    channelDataList.size(),
                    items.size());
        }
    }

    @Override
    public int getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType();
    }

    @Override
    public boolean isValid() {
        if (tubePage == null) {
            ToastUtil.showToast("快手内容SDK加载失败");
            return false;
        }
        if (loading) {
            ToastUtil.showToast("数据操作中");
            return false;
        }
        return true;
    }

    @Override
    public void onDataLoaded() {
        if (!isValid()) {
            return;
        }

        loading = true;

        resetState();

        List<KSTubeChannelData> dramaList = new ArrayList<>();

        requestTubes(1, 30, dramaList, (int index, Boolean result) -> onTubesLoaded(dramaList, index, result));
    }

    @Override
    public void resetSelection() {
        super.resetSelection();

        channelDataList.clear();

        adapter.notifyDataSetChanged();
    }

    @Override
    public List<String> getClassifyList() {
        List<String> categoryNames = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(channelDataList)) {
            for (KSTubeChannelData channelData : channelDataList) {
                if (!categoryNames.contains(channelData.getSecondChannelName())) {
                    categoryNames.add(channelData.getSecondChannelName());
                }
            }
        }

        return categoryNames;
    }

    @Override
    public int getTotalCount() {
        return channelDataList == null ? 0 : channelDataList.size();
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                return getTotalCount() + getItemCount2();
            }

            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.finedrama.newspringbrush.R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
                int itemCount2 = getItemCount2();

                if (position < itemCount2) {
                    Compilation item = items.get(position);
                    holder.titleView2.setText(String.format("%d. %s", position + 1, item.compilationsId));
                    holder.titleView.setText("[刪除]" + item.title);
                    holder.totalView.setText(item.classifyId + " 共" + item.totalOfEpisodes + "集");
                } else {
                    int subPosition = position - itemCount2;
                    if (subPosition < getTotalCount()) {
                        KSTubeChannelData data = (KSTubeChannelData) getTubeList(ZaldeVexUploadActivity.this).get(subPosition);
                        holder.titleView2.setText(String.format("%d. %s", position + 1, data.getTubeId()));
                        holder.titleView.setText(data.getTubeName());
                        holder.totalView.setText(localize("", data.getTotalEpisodeCount()));
                    }
                }
            }
        };
    }

    public static List getTubeList(ZaldeVexUploadActivity activity) {
        return activity.channelDataList;
    }

    public static void requestTubesFrom(ZaldeVexUploadActivity activity, int pageIndex, int pageSize, List dataList, CollectionUtils.Closure result) {
        activity.requestTubes(pageIndex, pageSize, dataList, result);
    }

    @Override
    public void refreshList() {
        if (!isValid()) {
            return;
        }

        if (CollectionUtils.isEmpty(channelDataList)) {
            ToastUtil.showToast("暂无可插入数据");
            return;
        }

        loading = true;

        resetState();

        for (KSTubeChannelData channelData : channelDataList) {
            pageIndex++;

            int itemNumber = pageIndex;
            String title = channelData.getTubeName();
            long tubeId = channelData.getTubeId();

            showInsertTip(localize("", itemNumber, title));
            showInsertTip(localize("", title));

            JSONArray compilationsList = new JSONArray();
            try {
                JSONObject compilations = new JSONObject();

                compilations.put("compilationsId", tubeId);
                compilations.put("title", title);
                compilations.put("classifyId", channelData.getSecondChannelName());
                compilations.put("totalOfEpisodes", channelData.getTotalEpisodeCount());
                compilations.put("coverImgUrl", channelData.getCoverUrl());

                // 1:连载 0:完结
                compilations.put("status", channelData.isFinished() ? 0 : 1);
                compilations.put("playCount", channelData.getPlayCount());

                compilations.put("source", getSourceType());
                compilationsList.put(compilations);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < channelData.getTotalEpisodeCount(); i++) {
                JSONObject episode = new JSONObject();
                try {
                    episode.put("compilationsId", tubeId);
                    episode.put("id", String.valueOf(i));
                    episode.put("originalVideoUrl", "");
                    episode.put("title", title);
                    episode.put("sequence", i);
                    jsonArray.put(episode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            uploadToStorage(compilationsList, jsonArray, new HttpApi.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject object) {
                    onInsertResult(true, localize("", title));
                }

                @Override
                public void onErrorWithData(int errorCode, String msg, JSONObject object) {
                    onInsertResult(false, localize("", itemNumber, title, msg));
                }
            });
        }
    }
}
