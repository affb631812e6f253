package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.finedrama.newspringbrush.R;

import app.drama.core.data.model.Compilation;
import app.drama.switchmap.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.HttpApi;

import app.util4.ToastUtil;

import callback.SdkCallback;

import solvevik.SolveVikManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

// 穿山甲数据上传
public class UploadDramaActivity extends EllatiaBatchActivity {
    private List<DPDrama> dramaList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    private Boolean initSuccess = null;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);

        SolveVikManager.getInstance().initialize(getApplication(), new SdkCallback() {
            @Override
            public void onReady() {
                initSuccess = true;
            }

            @Override
            public void onError(int code, String msg) {
                initSuccess = false;
                ToastUtil.showToast(msg);
            }
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), this::exportDramaJson);
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                return getItemCount2() + getTotalCount();
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
                int itemCount = getItemCount2();
                if (position < itemCount) {
                    Compilation item = items.get(position);
                    holder.titleView2.setText(String.format("%d. %s", position + 1, item.compilationsId));
                    holder.titleView.setText("[刪除]"+item.title);
                    holder.totalView.setText(item.classifyId + " 共" + item.totalOfEpisodes + "集");
                } else {
                    int index = position - itemCount;
                    if (index < getTotalCount()) {
                        DPDrama item = dramaList.get(index);
                        holder.titleView2.setText(String.format("%d. %s", position + 1, item.id));
                        holder.titleView.setText(item.title);
                        holder.totalView.setText(formatString("", item.type, item.total));
                    }
                }
            }

            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false);
                return new DramaViewHolder(view);
            }
        };
    }

    @Override
    public int getTotalCount() {
        return Optional.ofNullable(dramaList).map(List::size).orElse(0);
    }

    @Override
    public void onDataLoaded() {
        if (!isValid()) return;
        loading = true;
        resetState();
        IDPWidgetFactory factory = DPSdk.factory();
        factory.requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> collection, Map<String, Object> params) {
                List<DPDrama> dramas = new ArrayList<>();
                if (collection != null && !collection.isEmpty()) {
                    dramas.addAll(collection);
                    CollectionUtils.forAllDo(dramas, (index, drama) -> collectDrama(index, drama));
                }
                fillSelectedIds();
                dramaList.clear();
                if (dramas.size() > 0) {
                    dramaList.addAll(dramas);
                }
                adapter.notifyDataSetChanged();
                loading = false;
                dramas = dramaList;
                setFormattedText(cn.braretro.content.R.id.tv_desc, "5YWxJWTmnaHmlbDmja4sIOaAu+efreWJp+aVsO+8miVzLCDpnIDooqvliKDpmaTnn63liafmlbDvvJolcw==", dramas.size() + items.size(), dramas.size(), items.size());
                String join = "";
                for (String s : typeList) {
                    join += "," + s;
                }
            }

            @Override
            public void onError(int code, String msg) {
                loading = false;
                ToastUtil.showToast(formatString("", code, msg));
            }

            private void collectDrama(int index, DPDrama item) {
                if (!typeList.contains(item.type)) {
                    typeList.add(item.type);
                }
                // 从待删除列表中移除仍存在的短剧
                CollectionUtils.filter(items, compilation -> !compilation.compilationsId.equals(String.valueOf(item.id)));
            }
        });


    }

    @Override
    public boolean isValid() {
        if (loading) {
            ToastUtil.showToast("数据搜索或插入中");
            return false;
        }
        if (initSuccess == null) {
            ToastUtil.showToast("穿山甲初始化中");
            return false;
        }
        if (!initSuccess) {
            ToastUtil.showToast("穿山甲初始化失败");
            return false;
        }
        return true;
    }

    private void exportDramaJson() {
        if (dramaList.size() <= 0) {
            ToastUtil.showEncodedToast("6K+35YWI5pCc57Si55+t5Ymn");
            return;
        }
        String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/"+"穿山甲短剧"+".json";
        boolean ok = FileIOUtils.writeFileFromString(filePath, QfqStringUtil.prettyFormatJson(dramaList));
        ToastUtil.showToast(ok ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public int getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
    }

    @Override
    public List<String> getClassifyList() {
        List<String> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dramaList)) {
            for (DPDrama drama : dramaList) {
                if (!list.contains(drama.type)) {
                    list.add(drama.type);
                }
            }
        }

        return list;
    }

    @Override
    public void resetSelection() {
        super.resetSelection();
        dramaList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList() {
        if (!isValid()) return;
        if (dramaList.isEmpty()) {
            ToastUtil.showToast("暂无可插入数据");
            return;
        }

        loading = true;
        resetState();

        for (DPDrama item : dramaList) {
            pageIndex++;
            int index = pageIndex;
            showInsertTip(formatString("", index, item.title));

            showInsertTip(formatString("", item.title));
            JSONArray compilationsArray = new JSONArray();
            try {
                JSONObject json = new JSONObject();
                json.put("compilationsId", item.id);
                json.put("title", item.title);
                json.put("classifyId", item.type);
                json.put("totalOfEpisodes", item.total);
                json.put("coverImgUrl", item.coverImage);
                json.put("status", item.status);
                json.put("source", getSourceType());
                json.put("onLineTime", item.createTime);
                json.put("introduce", item.desc);
                compilationsArray.put(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 对应剧集列表

            JSONArray episodesArray = new JSONArray();
            for (int i = 0; i < item.total; i++) {
                JSONObject json = new JSONObject();
                try {
                    json.put("compilationsId", item.id);
                    json.put("id", String.valueOf(i));
                    json.put("originalVideoUrl", "");
                    json.put("sequence", i);
                    json.put("title", item.title);
                    episodesArray.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            uploadToStorage(compilationsArray, episodesArray, new HttpApi.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject result) {
                    onInsertResult(true, formatString("", item.title));
                }

                @Override
                public void onErrorWithData(int code, String msg, JSONObject data) {
                    onInsertResult(false, formatString("", index, item.title, msg));
                }
            });
        }

    }

}
