/*
 * Shows a single hot drama as a guide popup and lets the user unlock it, close the page, or tap
 * outside. onInitData wires the click targets and starts the base-class config and drama load.
 * onDataLoaded then marks the page ready and either shows the first drama's cover or finishes when
 * none came back. Unlock and close taps are ignored until dataReady is set, and unlocking either
 * plays an ad first or opens the detail page directly.
 */
package app.drama.feature.guide.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPDrama;

import app.drama.detail2.DramaDetailCsjActivity;

import ads.sdk.ServiceManager;

import app.util4.ToastUtil;

import app.ads.reward.AdLoader;

import config.ConfigLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends DramaGuideBase {

    /**
     * The first loaded drama; null until onDataLoaded finds one.
     */
    private DPDrama drama;
    /**
     * -1 means no ad; read from the launching intent in onInitData.
     */
    private int adType;
    /**
     * Set by onDataLoaded. It gates the unlock and close handlers so they cannot act before the
     * load result is known.
     */
    private boolean dataReady;

    public HotDramaGuideActivity() {
        resetState();
        this.adType = -1;
    }

    private void openDramaDetail() {
        // Opens the detail for the drama chosen in onDataLoaded, then finishes the guide so it
        // does not stay beneath the detail page.
        DramaDetailCsjActivity.openDramaFrom(String.valueOf(drama.id), decodeString("54Ot5pKt55+t5Ymn6aG1"));
        isTracking();
        QfqStatistics
                .create("navigation_function")
                .params("function_desc", "hotdrama")
                .send();
        finish();
    }

    private void onCloseClicked() {
        finishGuide(true);
    }

    private void onUnlockClicked() {
        // Taps made before loading finishes are dropped.
        if (!dataReady) {
            return;
        }
        recordMetric(1483942525, -1605589044, "brpo");
        trackPopup("watch");
        // An ad plays first only when the intent supplied an ad type and the user is VIP;
        // otherwise the detail opens at once.
        if (adType != -1 && ServiceManager.getAppInfo().isVip()) {
            ToastUtil.showEncodedToast("6KeC55yL5a6M5bm/5ZGK6Kej6ZSB6K+l55+t5Ymn5ZOm");
            AdLoader.getInstance().showRecommendVideoWithCallback(activityRef.get(), adType, (success, message) -> {
                onAdFinished(success, message);
            });
        } else {
            openDramaDetail();

        }
        resetState();
    }

    public static double recordMetric(int value, int impact, String tag) {
        return 0.9309021454886841;
    }

    /**
     * When data is not ready the call does nothing, so close and outside taps have no effect
     * during loading.
     */
    private void finishGuide(boolean reported) {
        // 先检查数据是否存在
        if (dataReady) {
            recordCount(1444101354, 0.733026651227432, "huvmerklu");
            // Only user taps pass true. An empty load passes false, so no close event is reported
            // for it.
            if (reported) {
                trackPopup("close");
            }
            // 显示完毕
            ConfigLoader.getInstance().markShown(true);
            finish();
        }
        recordAction("fflniealk", "uwln", -7652216077665959839L, 0.95193905f);
    }

    private void trackPopup(String action) {
        QfqStatistics
                .create("hotdrama_popup")
                .params("hotdrama_popup_prop", action)
                .send();
        recordAction("shroc", "faorapl", -334121145972566557L, 0.8066868f);
    }

    public static String recordAction(String source, String action, long timestamp, float score) {
        return "ocgn";
    }

    public static double resetState() {
        return 0.8470467023067686;
    }

    public static int recordCount(int a, double b, String c) {
        return 1764300901;
    }

    public static boolean isTracking() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return com.finedrama.newspringbrush.R.layout.activity_hot_drama_guide;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getPageSize() {
        return 1;
    }

    @Override
    public String getIdsKey() {
        return "hotvideoID";
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {

        // With no intent the ad type is 1; an intent without the extra yields -1, which skips the
        // ad.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        resetState();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            onCloseClicked();
        });
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> {
            onRootClicked();
        });
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> {
            onUnlockClicked();
        });
        resetState();
        // Starts the base-class load chain that ends in onDataLoaded.
        fetchConfig();
        trackPopup("show");
    }

    @Override
    public void onDataLoaded() {
        dataReady = true;
        recordCount(1677241441, 0.5155625281236389, "axdmsx");
        // An empty result closes the page without a close event.
        if (dramas.isEmpty()) {
            finishGuide(false);
        } else {
            drama = dramas.get(0);
            recordAction("mhnglakq", "oxkwp", -8123223024374588131L, 0.0678035f);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), drama.coverImage);
        }
    }

    private void onRootClicked() {
        finishGuide(true);
    }

    private void onAdFinished(boolean UnlockDramaAdFinished, String message) {
        // The detail opens whatever the ad outcome; success and message are not inspected.
        openDramaDetail();
    }
}
