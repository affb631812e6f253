/*
 * Base screen for a batch tool that fetches the full drama list for one source type, gathers its
 * ids, and sends delete or storage requests or exports the classify list. Subclasses supply the
 * source type, adapter, classify list, validity check and reactions to loaded data. Startup exits
 * at once unless the channel is 10000, then wires the list and buttons. Loaded items go into the
 * shared items list, and fillSelectedIds turns them into a pipe-prefixed id string that the insert
 * button deletes before calling refreshList. Upload results are counted through onInsertResult
 * against getTotalCount.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.finedrama.newspringbrush.R;

import app.classify.ClassifyNames;
import app.drama.core.data.model.Compilation;
import app.drama.switchmap.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import response.DramaListResponse;

import app.util4.ChannelUtil;
import app.util4.Md5Utils;
import app.util4.RequestBuilder;
import app.util4.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.ui.base.BaseActivity2;

public abstract class EllatiaBatchActivity extends BaseActivity2 {

    /**
     * Reset to 0 by resetState, and not otherwise changed in this class.
     */
    public int pageIndex;
    private String appId;
    /**
     * Set while the list request runs, and cleared by either callback or once onInsertResult has
     * counted every item. Nothing in this class reads it.
     */
    public boolean loading;
    /**
     * Holds one failure message per line from onInsertResult, shown in tv_error_tip when the run
     * completes.
     */
    public StringBuilder errorLog = new StringBuilder();
    /**
     * successCount and processedCount drive the completion check in onInsertResult and are zeroed
     * by resetState.
     */
    public int successCount;
    public int processedCount;
    public List<Compilation> items = new ArrayList<>();
    public RecyclerView.Adapter<DramaViewHolder> adapter;
    /**
     * Null until fillSelectedIds runs and again after resetSelection. The insert button treats
     * null or empty as nothing to delete.
     */
    private StringBuilder selectedIds;

    /**
     * Reads the appId extra on first use and caches it. An empty or missing value is read from the
     * intent again on the next call.
     */
    public String getAppId() {
        if (TextUtils.isEmpty(appId)) {
            appId = getIntent() == null ? null : getIntent().getStringExtra("appId");
        }
        return appId;
    }

    /**
     * Zeroes the counters and drops old errors before a new upload round. It does not touch items
     * or the selection.
     */
    public void resetState() {
        successCount = 0;
        processedCount = 0;
        pageIndex = 0;
        errorLog.delete(0, errorLog.length());
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        // this screen is only available on channel 10000
        if (!"10000".equals(ChannelUtil.getChannel(activityRef.get()))) {
            finish();
            return;
        }

        RecyclerView view = findViewById(R.id.recycleView);
        view.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        view.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = createAdapter();
        view.setAdapter(adapter);

        EditText etPwd = findViewById(R.id.et_pwd);
        // Prefills the code field from the intent's code extra, and the field stays empty when
        // there is no extra.
        etPwd.setText(getIntent() != null ? getIntent().getStringExtra("code") : "");

        setViewText(R.id.btn_insert, "5Yiq6Zmk5bm25YWo6YOo5o+S5YWl5pWw5o2u5bqT");
        // The insert button checks the MD5 of the entered code first. On a match it deletes the
        // gathered ids, or only refreshes when none are gathered, and it also refreshes after the
        // delete result, whether that succeeded or failed.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_insert), () -> {
            // the entered code must match the expected hash
            String md5 = Md5Utils.md5(etPwd.getText().toString());
            if (!"YOUR_PASSWORD_MD5".equals(md5)) {
                ToastUtil.showToast("校验码错误");
                return;
            }
            // Example: after fillSelectedIds with item ids 5 and 7, this is "|5|7", sent to delete
            // as is.
            String ids = selectedIds == null ? null : selectedIds.toString();
            if (!TextUtils.isEmpty(ids)) {
                delete(ids, (type, isSuccess) -> {
                    showInsertTip(decodeString("5Yig6Zmk55+t5Ymn") + (isSuccess ? "成功" : "失败"));
                    refreshList();
                });
            } else {
                refreshList();
            }
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_classify), () -> exportClassifyJson());
        setViewText(R.id.btn_delete, "5Yig6Zmk55+t5Ymn");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_delete), () -> deleteSelected());
        setViewText(R.id.btn_compare_all, "5Yqg6L295omA5pyJ55+t5Ymn");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_compare_all), () -> onLoadAllClick());
    }

    private void onLoadAllClick() {
        loadPlaylets();
    }

    /**
     * Deletes whatever the ids field holds, whether typed by hand or filled by fillSelectedIds. An
     * empty field sends no request.
     */
    private void deleteSelected() {
        EditText etDeleteIds = findViewById(R.id.et_delete_ids);
        String cmIds = etDeleteIds.getText().toString();
        if (!TextUtils.isEmpty(cmIds)) {
            StringBuilder textBuilder = new StringBuilder(cmIds);
            delete(textBuilder.toString(), (type, isSuccess) -> {
                showInsertTip(decodeString("5Yig6Zmk55+t5Ymn") + (isSuccess ? "成功" : "失败"));
                refreshList();
            });
        }
    }

    /**
     * Turns the subclass classify list into key/name objects and shows the compact JSON in
     * tv_classify. A pretty-printed copy goes to the app's external Downloads folder, in a file
     * named after the source type's code.
     */
    private void exportClassifyJson() {
        List<String> classifyIds = getClassifyList();
        JSONArray jsonArray = new JSONArray();
        CollectionUtils.forAllDo(classifyIds, (index, classifyName) -> appendClassifyItem(jsonArray, index, classifyName));
        setTextView(R.id.tv_classify, jsonArray.toString());
        FileIOUtils.writeFileFromString(
                getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + DramaSourceTypes.fromType(getSourceType()).getCode() + "分类.json",
                QfqStringUtil.prettyFormatJson(jsonArray));
    }

    private void loadPlaylets() {
        // When the subclass check fails, nothing is cleared and loading keeps its previous value.
        if (!isValid()){
            return;
        }
        loading = true;
        // Items and the selection are cleared before the request, so a reload replaces the earlier
        // list instead of adding to it.
        resetSelection();

        // Asks for classify -2 for the current source with page size 99999 on page 1, so the whole
        // list comes back in a single page.
        RequestBuilder.ofAsync(ServiceManager.getAdService().getBaseUrl(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", String.valueOf(getSourceType()))
                .addParam("ps", 99999)
                .addParam("pn", 1)
                .execute(new HttpApi.RequestCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // Responses that arrive after the activity is finishing or destroyed are
                        // dropped, and loading stays set in that case.
                        if (checkAlive(EllatiaBatchActivity.this)) {
                            return;
                        }
                        loading = false;
                        // A null or empty list only shows a toast, and onDataLoaded is still
                        // called with items empty.
                        if (data != null && CollectionUtils.isNotEmpty(data.list)) {
                            items.addAll(data.list);
                        } else {
                            ToastUtil.showEncodedToast("5pyN5Yqh5Zmo5rKh5om+5Yiw55+t5Ymn");
                        }
                        onDataLoaded();
                    }

                    @Override
                    public void onErrorWithData(int code, String message, JSONObject data) {
                        if (checkAlive(EllatiaBatchActivity.this)) {
                            return;
                        }
                        loading = false;
                        ToastUtil.showEncodedToast("5ouJ5Y+W5pyN5Yqh5Zmo55+t5Ymn5byC5bi4");
                    }
                });
    }

    /**
     * Returns true when the activity is finishing or destroyed, so callers return early on true.
     */
    private static boolean checkAlive(EllatiaBatchActivity cmAllSectionActivity) {
        return cmAllSectionActivity.isFinishingOrDestroyed();
    }

    /**
     * Rebuilds selectedIds from every loaded item, prefixing each id with a pipe, and copies the
     * result into the ids field. With no items, both end up empty.
     */
    public void fillSelectedIds() {
        selectedIds = new StringBuilder();
        if (items.size() > 0) {
            CollectionUtils.forAllDo(items, (index, value) -> {
                selectedIds.append("|").append(value.compilationsId);
            });
        }
        EditText etDeleteIds = findViewById(R.id.et_delete_ids);
        etDeleteIds.setText(selectedIds.toString());
    }

    public void showInsertTip(String tip) {
        TextView tvInsertTip = findViewById(R.id.tv_insert_tip);
        tvInsertTip.setText(tip);
    }

    /**
     * Called once per uploaded item, and the run ends when processedCount equals getTotalCount.
     * Example: a total of 3 with results ok, fail, ok leaves successCount at 2, one error line,
     * and a summary reporting 3 and 2.
     */
    public void onInsertResult(boolean success, String message) {
        processedCount++;
        if (success) {
            successCount++;
        } else {
            errorLog.append(message).append("\n");
        }
        showInsertTip(message);
        if (processedCount == getTotalCount()) {
            loading = false;
            TextView tvErrorTip = findViewById(R.id.tv_error_tip);
            tvErrorTip.setText(errorLog.toString());
            TextView tvDesc = findViewById(cn.braretro.content.R.id.tv_desc);
            // The format string takes the total first and the success count second.
            tvDesc.setText(String.format("共%d条数据,上报成功%d条", getTotalCount(), successCount));
        }
    }

    /**
     * For the CDP source, the key is parsed as an integer and looked up in ClassifyNames, falling
     * back to the raw key, so "12" missing from the map gets the name "12". Other sources use the
     * key as the name.
     */
    private void appendClassifyItem(JSONArray jsonArray, int index, String classifyName) {
        JSONObject object = new JSONObject();
        try {
            object.put("key", classifyName);
            if (getSourceType() == DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType()) {
                Integer key = Integer.valueOf(classifyName);
                object.put("name", ClassifyNames.classifyNames.containsKey(key) ?
                        ClassifyNames.classifyNames.get(key) : classifyName);
            } else {
                object.put("name", classifyName);
            }
            jsonArray.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public abstract List<String> getClassifyList();

    public abstract int getSourceType();

    /**
     * The number of onInsertResult calls that completes an upload run.
     */
    public abstract int getTotalCount();

    public abstract RecyclerView.Adapter<DramaViewHolder> createAdapter();

    /**
     * Checked before both the list request and a delete. False skips the request without a
     * message.
     */
    public abstract boolean isValid();

    /**
     * Runs after every successful list response, including empty ones, once items holds the new
     * data.
     */
    public abstract void onDataLoaded();

    public abstract void refreshList();

    /**
     * Shows a toast and then reports the outcome to the optional callback as (0, true) or (0,
     * false). When isValid fails, neither the request nor the callback runs, so the caller's
     * refreshList is skipped.
     */
    private void delete(String compilationsIds, CollectionUtils.Closure<Boolean> callback) {
        if (!isValid()){
            return;
        }
        RequestBuilder.ofSync(ServiceManager.getAdService().getBaseUrl(), "ellatia/ellatia-delete")
                .addParam("compilationsIds", compilationsIds)
                .addParam("source", String.valueOf(getSourceType()))
                .execute(new HttpApi.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        ToastUtil.showEncodedToast("55+t5Y+l5Yiq6Zmk5oiQ5Yqf");
                        String logText = "短句刪除成功：" + getSelectedIds(EllatiaBatchActivity.this);
                        if (callback != null) {
                            callback.execute(0, true);
                        }
                    }

                    @Override
                    public void onErrorWithData(int code, String message, JSONObject data) {
                        ToastUtil.showToast(EllatiaBatchActivity.this.decodeString("55+t5Y+l5Yiq6Zmk5aSx5pWX77ya") + message);
                        String logText = "短句刪除失敗：" + message;
                        if (callback != null) {
                            callback.execute(0, false);
                        }
                    }
                });
    }

    /**
     * Static accessor used from the anonymous delete callback, and it returns null when no ids
     * have been gathered.
     */
    public static StringBuilder getSelectedIds(EllatiaBatchActivity cmAllSectionActivity) {
        return cmAllSectionActivity.selectedIds;
    }

    /**
     * Sends both arrays as JSON strings together with the source type, and passes the caller's
     * callback straight to the request.
     */
    public <T> void uploadToStorage(JSONArray storesArray, JSONArray ellatiaArray,
                                    HttpApi.RequestCallback<T> requestCallback) {
        RequestBuilder.ofSync(ServiceManager.getAdService().getBaseUrl(), "ellatia/in-storage")
                .addParam("ellatiaStoreJson", storesArray.toString())
                .addParam("ellatiaJson", ellatiaArray.toString())
                .addParam("source", getSourceType())
                .execute(requestCallback);
    }

    /**
     * Empties items, forgets the gathered ids and clears the ids field. loadPlaylets calls this
     * before every list request.
     */
    public void resetSelection() {
        items.clear();
        selectedIds = null;
        EditText etDeleteIds = findViewById(R.id.et_delete_ids);
        etDeleteIds.setText("");
    }

    /**
     * Counts everything added to items since resetSelection last ran.
     */
    public int getItemCount2() {
        return items.size();
    }

}
