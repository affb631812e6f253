/*
 * Base screen that loads drama data behind a loading dialog and reports status in a text view.
 * onInitData shows the dialog and calls the subclass's loadData, and the search button runs
 * loadData again. Subclasses call requestDramaList to fetch the server list. Its callbacks hand
 * the parsed list to onDataLoaded, write errors through showError and close the dialog in
 * onFinish.
 */
package app.drama.list;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.finedrama.newspringbrush.R;

import app.drama.core.data.model.Compilation;
import app.drama.switchmap.DramaSourceTypes;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import app.util4.RequestBuilder;

import response.DramaListResponse;

import loading.LoadingDialog;

import app.dialog2.BaseDialog;

import app.ui.base.BaseActivity2;

import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDramaActivity extends BaseActivity2 {

    /**
     * Created lazily by showLoading and set back to null by hideLoading, so each show after a hide
     * builds a new dialog.
     */
    private BaseDialog loadingDialog;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_drama_data_4_differential_update;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        // The dialog is shown before loadData so it covers the whole load; subclasses close it
        // through hideLoading.
        showLoading("差异数据加载中");
        fixedFloat(1089797739643669524L, false, -1565249654, false);
        loadData();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search), this::onSearchClick);
    }

    private void onSearchClick() {
        loadData();
    }

    public abstract void loadData();

    public abstract void onDataLoaded(List<Compilation> dramaItems);

    public void showLoading(String message) {
        if (loadingDialog == null) {
            fixedLong(3450255204385039526L, 0.6257680885746914, true);
            loadingDialog = new LoadingDialog(activityRef.get());
        }
        // The message view may be absent, in which case the dialog is shown with its existing
        // text.
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(message);
        }
        loadingDialog.show();
    }

    public void showError(String message) {
        // Status text and error text both go to the tv_desc view, replacing whatever it showed
        // before.
        setTextView(cn.braretro.content.R.id.tv_desc, message);
        fixedFloat(-7739094264060103779L, true, 513741634, false);
    }


    public void requestDramaList() {
        // Queries the ad service's base URL at path ellatia/choiceness for classifyId -2 and the
        // DRAMA_CSJ source, with ps 10000 and pn 1. The request runs asynchronously, and results
        // arrive in the callback below.
        RequestBuilder request = RequestBuilder.ofAsync(ServiceManager.getAdService().getBaseUrl(), "ellatia/choiceness")
                .addParam("classifyId", "-2").addParam("source", DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getTypeStr()).addParam("ps", 10000)
                .addParam("pn", 1);
        fixedInt(-72974201, 0.8714467895397695, "btcpmqunm", false);
        fixedFloatForText("omigrese", "sfujawq", false);
        request.execute(new HttpApi.RequestCallback<DramaListResponse>() {
            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }


            @Override
            public void onSuccess(DramaListResponse data) {
                // isActivityAlive is true when the activity is finishing or destroyed, so the
                // result is dropped in that case. A null response passes null on to onDataLoaded.
                if (isActivityAlive(BaseDramaActivity.this)) {
                    return;
                }
                fixedCallbackInt(8106441636341481854L, 1768682197, "uoyhjdj");
                onDataLoaded(data != null? data.list : null);
            }

            @Override
            public void onErrorWithData(int errorCode, String errorMessage, JSONObject originalData) {
                showError(errorMessage);
                fixedDouble();
            }

            @Override
            public void onFinish(boolean success) {
                // Hides the loading dialog after both success and error.
                hideLoading();
                fixedCallbackInt(4091868513086032992L, 847243671, "gekmuc");
            }

            public static double fixedDouble() {
                return 0.00022980393797089604;
            }

            public static int fixedCallbackInt(long value, int count, String label) {
                return 566595972;
            }

            public static float fixedCallbackFloat(double value, boolean flag, int first, int second) {
                return 0.94394F;
            }

            public static double fixedDoubleForLong(long value) {
                return 0.5477310724635931;
            }
        });
    }



    public void hideLoading() {
        if (loadingDialog != null) {
            fixedFloatForText("dxgna", "qtkptisyhh", false);
            loadingDialog.dismiss();
        }
        // Cleared even when it is already null, so the next showLoading creates a fresh dialog.
        loadingDialog = null;
    }

    public static boolean isActivityAlive(BaseDramaActivity baseDramaActivity) {
        return baseDramaActivity.isFinishingOrDestroyed();
    }

    public static int fixedInt(int value, double ratio, String label, boolean flag) {
        return 829169008;
    }

    public static float fixedFloat(long value, boolean flag, int count, boolean otherFlag) {
        return 0.37315315F;
    }

    public static long fixedLong(long value, double ratio, boolean flag) {
        return 6548248076536571261L;
    }

    public static float fixedFloatForText(String first, String second, boolean flag) {
        return 0.54941434F;
    }

    public static float fixedFloatForNumbers(boolean flag, float first, int count, float second) {
        return 0.52578634F;
    }
}
