/*
 * Single-cover guide popup: it asks for one drama of page type 3, shows that drama's cover, and
 * hands it to the base click flow when the watch button is pressed. The close icon and the root
 * view both close the popup, and an empty or failed load closes it without logging a close event.
 * Closing re-enables DramaManager before finishing, while opening a drama goes through openDrama
 * instead.
 */
package app.drama.client.main.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import app.drama.core.data.model.Compilation;
import app.drama.switchmap.DramaSourceTypes;

import java.util.List;

import app.drama.DramaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends BaseDramaGuideActivity {

    private Compilation currentDrama;

    public static void start(Context context, int adType, DramaSourceTypes.SourceTypeEnum source) {
        Intent intent = new Intent(context, HotDramaGuideActivity.class)
                .putExtra("adType", adType)
                .putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return com.finedrama.newspringbrush.R.layout.activity_hot_drama_guide;
    }

    @Override
    public String getFunctionDesc() {
        return "hotdrama";
    }

    @Override
    public String getVideoIdKey() {
        return "hotvideoID";
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int getPageSize() {
        // Only the first drama is ever shown, so only one item is requested.
        return 1;
    }

    @Override
    public String getUnlockToast() {
        return "观看完广告解锁该短剧哦";
    }

    @Override
    public String getPageName() {
        return "热播短剧页";
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), this::onBackgroundClick);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onWatchClicked);
        trackPopupAction("show");
    }

    private void onBackgroundClick() {
        closeGuide(true);
    }

    private void onCloseClick() {
        closeGuide(true);
    }

    /**
     * Both user close paths log the same "closeBtn2" event; the automatic close after an empty
     * load passes false, so it is not counted as a user close.
     */
    private void closeGuide(boolean clickClose) {
        if (clickClose) {
            QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
        }
        // DramaManager is re-enabled on both close paths before the activity finishes.
        DramaManager.getInstance().setEnabled(true);
        finish();
    }

    @Override
    public void onDramaListLoaded(List<Compilation> dramas) {
        if (dramas == null || dramas.isEmpty()) {
            closeGuide(false);
            return;
        }
        // Only the first entry is kept; its cover fills the popup image.
        currentDrama = dramas.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), currentDrama.coverImgUrl);
    }

    @Override
    public void onUnlockResult(boolean success, String source, Compilation drama) {
        // The drama opens whether or not the video reported success.
        openDrama(drama);
    }

    private void onWatchClicked() {
        // Taps that come before the request answers, or after it answered without any drama, are
        // ignored.
        if (dataLoaded && currentDrama != null) {
            trackPopupAction("watch");
            handleDramaClick(currentDrama);
        }
    }

    private void trackPopupAction(String action) {
        QfqStatistics.create("hotdrama_popup").params("hotdrama_popup_prop", action).send();
    }
}
