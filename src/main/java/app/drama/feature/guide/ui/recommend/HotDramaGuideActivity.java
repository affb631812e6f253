/*
 * Shows one featured drama, taken from the first page of the repository's list, and lets the user
 * open it, possibly after a rewarded video, or dismiss the page. Loading starts in onInitData and
 * sets loaded whether it succeeds or fails; until then every close and unlock tap is ignored. A
 * failed or empty load closes the page. Both closing and opening finish the activity, and closing
 * also marks the guide dismissed in the repository. Taps on the image container are forwarded to
 * the unlock button.
 */
package app.drama.feature.guide.ui.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import app.drama.detail2.DramaDetailActivity;
import app.ui.base.BaseActivity2;
import app.util4.ToastUtil;
import app.ads.reward.AdLoader;
import app.core.ErrorCallback;

import ads.sdk.ServiceManager;

import model.CompilationListResult;
import model.DramaItem;

import repository.DramaRepository;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends BaseActivity2 {
    /**
     * Set once the list request answers either way; it gates both closePage and onUnlockClicked.
     */
    private boolean loaded;
    private DramaItem currentItem;
    /**
     * -1 means the drama opens with no ad first.
     */
    private int adType = -1;

    @Override
    public int getLayoutResId() {
        return com.finedrama.newspringbrush.R.layout.activity_hot_drama_guide;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        // With no intent the type becomes 1, while an intent without the extra gives -1 and so
        // skips the ad.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> onBackgroundClicked());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onUnlockClicked);
        findViewById(R.id.fl_container).setOnClickListener(this::onContainerClicked);
        loadRecommendations();
    }

    private void loadRecommendations() {
        DramaRepository.getInstance().requestDramaList(1, 0, new ErrorCallback() {
            @Override
            public void onError(int code, String message) {
                loaded = true;
                // Passing false closes the page without sending the close statistic, since the
                // user did not tap anything.
                closePage(false);
            }

            @Override
            public void onResult(CompilationListResult result) {
                loaded = true;
                if (result == null || result.dramaList == null || result.dramaList.isEmpty()) {
                    closePage(false);
                    return;
                }
                // The last entry of the returned list is featured; for a list of four entries that
                // is index 3.
                currentItem = result.dramaList.get(result.dramaList.size() - 1);
                QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), currentItem.coverUrl);
            }
        });
    }

    private void onUnlockClicked() {
        // Before the load answers, currentItem is still null, and openDrama reads its dramaId.
        if (!loaded) {
            return;
        }

        if (adType != -1 && ServiceManager.getAppInfo().isEnabled()) {
            ToastUtil.showEncodedToast("6KeC55yL5a6M5bm/5ZGK6Kej6ZSB6K+l55+t5Ymn5ZOm");
            // Opening waits for the ad callback, and onAdFinished ignores the result, so the drama
            // opens whether or not the video succeeded.
            AdLoader.getInstance().showRecommendVideoWithCallback(activityRef.get(), adType,
                    (success, tips) -> onAdFinished(success, tips));
        } else {
            openDrama();
        }
    }

    private void onCloseClicked() {
        closePage(true);
    }

    /**
     * isClose separates user taps, which are counted, from the automatic close after a failed or
     * empty load.
     */
    private void closePage(boolean isClose) {
        if (loaded) {
            if (isClose) {
                QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
            }
            // The dismissed flag is set only on this close path, not when the drama is opened.
            DramaRepository.getInstance().setGuideDismissed(true);
            finish();
        }
    }

    private void onAdFinished(boolean success, String tips) {
        openDrama();
    }

    private void openDrama() {
        // Relies on currentItem, which is set only after a non-empty result.
        DramaDetailActivity.launch(currentItem.dramaId, decodeText("54Ot5pKt55+t5Ymn6aG1"));
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        finish();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    private void onBackgroundClicked() {
        closePage(true);
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Triggers the unlock button's click handler, so a container tap goes through the same loaded
     * and ad checks.
     */
    private void onContainerClicked(View view) {
        findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
    }
}
