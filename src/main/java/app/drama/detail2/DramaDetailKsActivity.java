/*
 * Shows a drama detail player built on the Kuaishou tube SDK. setupListeners builds a KSTubeParam
 * from the base free and unlock counts plus the user from CoinCenterViewModel, creates a tube
 * page, and requests the tube for dramaId; the first result becomes channelData and triggers
 * loadData. setupPlayer loads the tube's content page into fl_container and binds page, video and
 * interaction listeners. Locking is decided by blockView through 1-based to 0-based episode
 * mapping. rewardPending links a locked episode starting to play with its later unlock, so
 * selectEpisode runs only for episodes that are open or have just been unlocked.
 */
package app.drama.detail2;

import app.drama.core.ellatia.ui.detail.AbstractDramaDetailActivity;
import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import com.ellatia.client.drama.widget.DramaBlockView;
import app.drama.switchmap.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import model.EpisodeItem;

import app.util3.ScreenMetrics;

import app.coin.menu.CoinCenterViewModel;

import kssdk.AppConfig;

import app.entity.DramaRecord;

import ks.PageListenerAdapter;
import ks.VideoListenerAdapter;

public class DramaDetailKsActivity extends AbstractDramaDetailActivity {
    private final String pageTag = "KSTubePage";
    /**
     * Set by the requestTube callback; initPlayer, resolveIndex, setupPlayer and the listeners
     * read it, so they rely on a successful request.
     */
    private KSTubeChannelData channelData;
    // Whether the episode that started playing was still locked
    private boolean rewardPending;
    private KSTubeParam tubeParam;
    private KsContentPage contentPage;
    private KsTubePage tubePage;

    public static void startWithFrom(String dramaId, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, DramaDetailKsActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return com.finedrama.newspringbrush.R.layout.activity_drama_detail_4_ks;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public void setupListeners() {
        KsScene scene = new KsScene.Builder(AppConfig.getInstance().getContext()).build();
        // The SDK's own unlock tip dialog, auto play page and tube panel entry are disabled, so
        // unlocking goes through showUnlockBlock in bindPageListeners.
        tubeParam = KSTubeParam.obtain().setFreeEpisodeCount(freeVideoCount)
                .setUnlockEpisodeCount(lockVideoCount)
                .setShowTitleBar(false)
                .setUserId(CoinCenterViewModel.getInstance().getExternalListener().userId)
                .setUserName(CoinCenterViewModel.getInstance().getExternalListener().userName)
                .setDisableUnLockTipDialog(true)
                .setDisableAutoOpenPlayPage(true)
                .setDisableShowTubePanelEntry(true);
        tubePage = AppConfig.getInstance().createTubePage(scene, tubeParam);
        // Without a tube page there is nothing to request or show, so the screen exits.
        if (tubePage == null) {
            exitWithMessage();
            return;
        }
        tubePage.requestTube(CollectionUtils.newArrayList(Long.valueOf(dramaId)), new KSTubeLoadListener() {
            @Override
            public void onSuccess(KSTubeResult result) {
                String log = "requestTube onSuccess:" + result;
                // Only the first tube is used; an empty result exits the screen.
                if (CollectionUtils.isNotEmpty(result.tubeList)) {
                    channelData = result.tubeList.get(0);
                    loadData();
                } else {
                    exitWithMessage();
                }
            }

            @Override
            public void onError(int code, String msg) {
                String log = "requestTube onError code:" + code + ", msg:" + msg;
                // Errors exit the screen directly rather than reporting a data failure.
                DramaDetailKsActivity.this.exitWithMessage();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tubePage != null) {
            tubePage.destroy();
        }
    }

    @Override
    public void initPlayer() {
        List<EpisodeItem> dramaList = new ArrayList<>();
        // Items are numbered 1 up to getLastEpisodeNum, each checking the 0-based blockView slot,
        // while resolveIndex records getTotalEpisodeCount as the total.
        for (int i = 0; i < channelData.getLastEpisodeNum(); i++) {
            dramaList.add(new EpisodeItem(i + 1, !blockView.isLocked(i), channelData.getCoverUrl()));
        }

        selectionView.setData(dramaList, blockView.getUnlockIndexList());
    }

    @Override
    public void resolveIndex() {
        if (dramaDetail == null) {
            dramaDetail = new DramaRecord();
            dramaDetail.setCompilationsId(String.valueOf(channelData.getTubeId()));
        }
        dramaDetail.setTitle(channelData.getTubeName());
        dramaDetail.setCoverImgUrl(channelData.getCoverUrl());
        dramaDetail.setTotalOfEpisodes(channelData.getTotalEpisodeCount());
        dramaDetail.setClassifyId(channelData.getSecondChannelName());
        dramaDetail.setPlayCount(channelData.getPlayCount());
    }

    @Override
    public void setupPlayer() {
        // The next episode is set on the channel data before loading the page, so the page opens
        // at it.
        channelData.setWatchEpisodeNum(getNextIndex());
        contentPage = tubePage.loadTubeContentPage(channelData);
        Fragment baseContentPage = contentPage == null ? null : contentPage.getFragment();
        if (baseContentPage == null) {
            exitWithMessage();
            return;
        }
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, baseContentPage)
                .commitAllowingStateLoss();
        bindPageListeners();
        initSearch();
        ImageView ivSearch = findViewById(cn.app_dialer.library.R.id.iv_search);
        if (ivSearch != null) {
            // Requires the search icon to sit in a FrameLayout; its top margin grows by the status
            // bar height because padding is disabled.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivSearch.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin + ScreenMetrics.getStatusBarHeight(activityRef.get()), lp.rightMargin,
                    lp.bottomMargin);
        }
    }

    @Override
    public boolean canGoBack() {
        // When the content page handles back itself, false keeps the activity from closing.
        if (contentPage != null && contentPage.onBackPressed()) {
            return false;
        }
        return super.canGoBack();
    }

    @Override
    public void onDramaSetChanged(int index) {
        tubePage.playSelectPage(index);
    }

    private void bindPageListeners() {
        tubePage.setPageListener(new PageListenerAdapter() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                super.onPageEnter(contentItem);
                // The SDK's episode number is passed on unchanged, without converting it to
                // 0-based.
                DramaDetailKsActivity.this.setSelectionData(channelData.getTubeName(), contentItem.tubeData.getEpisodeNumber());
            }
        });
        tubePage.setVideoListener(new VideoListenerAdapter(AppConfig.getInstance().getContext()) {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                super.onVideoPlayStart(contentItem);
                // Episode 3 checks slot 2. An unlocked episode is selected at once; a locked one
                // waits for the unlock result in showAdIfNeeded.
                rewardPending = blockView.isLocked(contentItem.tubeData.getEpisodeNumber() - 1);
                if (!rewardPending) {
                    selectEpisodeAt(DramaDetailKsActivity.this, contentItem.tubeData.getEpisodeNumber() - 1);
                }

            }

        });
        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                return blockView.isLocked(contentItem.tubeData.getEpisodeNumber() - 1);
            }

            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
                String log = "showAdIfNeeded: " + contentItem;
                int index = contentItem.tubeData.getEpisodeNumber() - 1;
                // Success reports the reward, and if the playing episode was locked it selects it
                // now; a failure or a cancel reports onRewardFail(0).
                showUnlockBlock(index, new DramaBlockView.UnlockCallback() {
                    @Override
                    public void onResult(boolean success, int fromPosition, int toPosition) {
                        if (success) {
                            callback.onRewardArrived();
                            if (rewardPending) {
                                selectEpisodeAt(DramaDetailKsActivity.this, index);
                            }
                        } else {
                            callback.onRewardFail(0);
                        }
                    }

                    @Override
                    public void cancel() {
                        callback.onRewardFail(0);
                    }
                });
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData channelData) {
                String log = "onTubeChannelClick: " + channelData;
            }

        });
    }

    /**
     * Resets statisticsSent and sets both current and selected index before onVideoPrepared,
     * reporting and fetching run for the new episode.
     */
    private void selectEpisode(int index) {
        statisticsSent = false;
        currentIndex = index;

        selectedIndex = currentIndex;
        onVideoPrepared();
        reportStatistics(channelData.getTubeName(), channelData.getSecondChannelName());
        fetchDramaOnce();
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    /**
     * These static helpers give the listener classes access to the private selectEpisode and
     * fields.
     */
    public static void selectEpisodeAt(DramaDetailKsActivity ksActivity, int index) {
        ksActivity.selectEpisode(index);
    }

    public static KSTubeChannelData getChannelData(DramaDetailKsActivity activity) {
        return activity.channelData;
    }

    public static KSTubeChannelData setChannelData(DramaDetailKsActivity activity, KSTubeChannelData value) {
        activity.channelData = value;
        return value;
    }

    public static boolean setRewardPending(DramaDetailKsActivity activity, boolean value) {
        return activity.rewardPending = value;
    }

    public static boolean isRewardPending(DramaDetailKsActivity activity) {
        return activity.rewardPending;
    }
}
