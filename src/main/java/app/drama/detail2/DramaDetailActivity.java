/*
 * Plays a drama's episodes in a paged list player after two server requests. setupListeners asks
 * for the compilation info. On success it stores dramaItem, builds the player once and calls
 * loadData. A null result or an error calls exitWithMessage. initPlayer reads dramaItem, asks for
 * the episode list, gives the play URLs to the player in list order and fills the selection view
 * with lock flags from blockView. Page changes and the player's action code 2004 check blockView:
 * a locked episode is paused behind its cover and offered for unlocking, while an unlocked one
 * plays and reports statistics.
 */
package app.drama.detail2;

import app.drama.core.ellatia.ui.detail.AbstractDramaDetailActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;

import com.ellatia.client.drama.widget.DramaBlockView;
import app.drama.switchmap.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.widget.ListPlayerView;

import model.DramaItem;
import model.DramaEpisode;
import model.EpisodeListResult;

import playeritem.PlayerItemListener;
import playeritem.PlayerItem;

import app.entity.DramaRecord;

import model.EpisodeItem;

import app.coin.menu.ApiEndpoints;
import app.http.HttpRequest;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧播放
 */
public class DramaDetailActivity extends AbstractDramaDetailActivity {

    /**
     * Puts the drama id and source under the keys "drama_id" and "from" in a bundle and starts
     * this activity with it, so the receiving side must read those exact keys.
     */
    public static void launch(String dramaId, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * Stays null until the compilation info arrives and initPlayer2 runs, which is why the
     * lifecycle methods check it before use.
     */
    private ListPlayerView playerView;
    /**
     * Stays null until the episode list loads; the adapter count and onPageSelected treat null as
     * empty.
     */
    private List<DramaEpisode> episodes;
    /**
     * Set from the compilation info response or setDramaItem; initPlayer and resolveIndex read it
     * without a null check, so it must be set before they run.
     */
    private DramaItem dramaItem;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_detail_4_cdp;
    }

    @Override
    public void setupListeners() {
        // 调接口
        HttpRequest
                .createWithUrl(ApiEndpoints.getBaseUrl() + "cdp/serverapi/", "compilation_info")
                .addParam("appId", "YOUR_CDP_APP_ID")
                .addParam("compilationsId", dramaId)
                .setModelKey("data")
                .setTag("code")
                .send(new HttpRequest.ResponseCallback<DramaItem>(DramaItem.class) {
                    @Override
                    public void onSuccess(DramaItem result) {
                        super.onSuccess(result);
                        // A successful response with no model is handled like an error, so the
                        // screen exits instead of working with a null drama.
                        if (result == null) {
                            exitWithMessage();
                            return;
                        }
                        dramaItem = result;
                        // dramaItem is stored before the player is built and before loadData, so
                        // anything that runs after this point can read it.
                        ensurePlayer(DramaDetailActivity.this);
                        loadData();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        exitWithMessage();
                    }
                });
    }

    private void initPlayer2() {
        // Guard makes repeat calls a no-op, so the adapter and listeners are attached to the view
        // only once.
        if (playerView != null) {
            return;
        }
        playerView = findViewById(R.id.view_video);
        playerView.setScrollPreviousEnable(true);
        playerView.setSupportHandPause(true);
        playerView.setupAdapter(new RecyclerView.Adapter() {

            private <T extends View> T findItemView(RecyclerView.ViewHolder holder, @IdRes int resId) {
                return holder.itemView.findViewById(resId);
            }

            @Override
            public int getItemCount() {
                // Reports zero items while episodes is still null, so the list renders nothing
                // before the episode list arrives.
                return getEpisodes(DramaDetailActivity.this) == null ? 0 : getEpisodes(DramaDetailActivity.this).size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // 封面
                ImageView imageView = findItemView(holder, R.id.iv_bg);
                // The adapter position indexes episodes directly, the same order used for the URL
                // list in initPlayer, so each cover matches the video at that page.
                QfqImageUtil.load(imageView, getEpisodes(DramaDetailActivity.this).get(position).imageUrl);
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false)
                );
            }
        }, new PlayerItemListener() {
            @Override
            public void onItemBind(RecyclerView.ViewHolder holder, PlayerItem item, Bundle extra) {

            }

            @Override
            public void onItemAction(RecyclerView.ViewHolder holder, PlayerItem item, int what, Bundle extra) {
                switch (what) {
                    // Runs only for action code 2004; every other code is ignored.
                    case 2004:
                        // A null holder or itemView leaves imageView null, and the visibility
                        // steps below are then skipped.
                        ImageView imageView = holder == null || holder.itemView == null ? null : ((ImageView) holder.itemView.findViewById(R.id.iv_bg));
                        // A locked current episode is paused and its cover shown again, so the
                        // video stays hidden until it is unlocked.
                        if (blockView.isLocked(currentIndex)) {
                            getPlayerView(DramaDetailActivity.this).pause();
                            if (imageView != null && imageView.getVisibility() == View.GONE) {
                                imageView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            onVideoPrepared();
                            if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                                imageView.setVisibility(View.GONE);
                            }
                            // Playback is prepared first; if the paused flag is set, the player is
                            // paused again right after.
                            if (paused) {
                                getPlayerView(DramaDetailActivity.this).pause();
                            }

                            reportStatistics(
                                    getCompilationInfo(DramaDetailActivity.this).dramaId,
                                    getCompilationInfo(DramaDetailActivity.this).sourceFrom
                            );

                            DramaDetailActivity.this.fetchDramaOnce();
                        }
                        break;
                }
            }
        });
        // Every page change is routed to onPageSelected with the new and old index.
        playerView.setPagerListener((holder, index, oldIndex) -> onPageSelected(holder, index, oldIndex));
    }

    @Override
    public void setupPlayer() {
        initSearch();
    }

    @Override
    public void onDramaSetChanged(int position) {
        // Turns a one-based episode number into the player's zero-based index, for example
        // position 3 selects item 2.
        playerView.setCurrent(position - 1);
    }


    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    @Override
    public void initPlayer() {
        // 调接口
        HttpRequest
                .createWithUrl(ApiEndpoints.getBaseUrl() + "cdp/serverapi/", "dramas")
                .addParam("appId", "YOUR_CDP_APP_ID")
                .addParam("compilationsId", dramaItem.compilationId)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setModelKey("data")
                .setTag("code")
                .send(new HttpRequest.ResponseCallback<EpisodeListResult>(EpisodeListResult.class) {
                    @Override
                    public void onSuccess(EpisodeListResult result) {
                        super.onSuccess(result);

                        // A null result, a null list or an empty list all end the screen, so the
                        // code below always has at least one episode.
                        if (result == null || result.episodes == null || result.episodes.isEmpty()) {
                            exitWithMessage();
                            return;
                        }

                        episodes = result.episodes;
                        // URLs are added in episode order, so URL i plays episode i, matching the
                        // adapter's cover for position i.
                        List<String> urls = new ArrayList<>();
                        for (DramaEpisode episodesBean : getEpisodes(DramaDetailActivity.this)) {
                            urls.add(episodesBean.playUrl);
                        }

                        getPlayerView(DramaDetailActivity.this).setVideoUrls(urls);
                        // The start index is applied only after the URLs are set, so the player
                        // can jump to currentIndex within the new list.
                        getPlayerView(DramaDetailActivity.this).setCurrent(currentIndex);

                        List<EpisodeItem> list = new ArrayList<>();
                        for (int i = 0; i < getEpisodes(DramaDetailActivity.this).size(); i++) {
                            // Episode numbers start at one, so index 0 becomes episode 1. The
                            // second argument is true when blockView does not report that index as
                            // locked.
                            list.add(new EpisodeItem(i + 1, !blockView.isLocked(i), getEpisodes(DramaDetailActivity.this).get(i).imageUrl));
                        }
                        selectionView.setData(list, blockView.getUnlockIndexList());
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        exitWithMessage();
                    }
                });
    }

    @Override
    public void resolveIndex() {
        // The record is created once and given the compilation id; later calls only refresh the
        // title, introduction, classify id and source type from dramaItem.
        if (dramaDetail == null) {
            dramaDetail = new DramaRecord();
            dramaDetail.setCompilationsId(dramaItem.compilationId);
        }

        dramaDetail.setTitle(dramaItem.title);
        dramaDetail.setIntroduce(dramaItem.subtitle);
        dramaDetail.setClassifyId(String.valueOf(dramaItem.type));
        dramaDetail.setSourceType(dramaItem.sourceType);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The player may not exist yet if the compilation info has not arrived, so the pause,
        // resume and release calls all check for null.
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.release();
        }
    }

    private void onPageSelected(RecyclerView.ViewHolder holder, int index, int oldIndex) {
        // Page events before the episode list has loaded are ignored, so currentIndex and the
        // selection data stay unchanged.
        if (episodes == null || episodes.isEmpty()) {
            return;
        }

        currentIndex = index;
        // The new page starts with statisticsSent cleared, then the selection data is refreshed
        // for the new index.
        statisticsSent = false;
        setSelectionData(dramaItem.dramaId, getNextIndex());
        if (blockView.isLocked(currentIndex)) {
            showUnlockBlock(currentIndex, new DramaBlockView.UnlockCallback() {
                @Override
                public void onResult(boolean success, int fromPosition, int toPosition) {
                    if (success) {
                        // Uses currentIndex when the unlock result comes back, which can differ
                        // from the index captured here if the page has changed since.
                        selectedIndex = currentIndex;
                        getPlayerView(DramaDetailActivity.this).resume();
                    }
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            // An unlocked page is recorded as selected and prepared at once, with no unlock step.
            selectedIndex = index;
            onVideoPrepared();
        }
    }

    /**
     * Static accessors let the anonymous adapter and callbacks reach the activity's private fields
     * through an explicit instance.
     */
    public static DramaItem getCompilationInfo(DramaDetailActivity activity) {
        return activity.dramaItem;
    }

    /**
     * Returns the value it assigns, so a caller can assign and use it in one expression.
     */
    public static DramaItem setDramaItem(DramaDetailActivity activity, DramaItem dramaItem) {
        return activity.dramaItem = dramaItem;
    }

    public static ListPlayerView getPlayerView(DramaDetailActivity activity) {
        return activity.playerView;
    }

    public static List<DramaEpisode> getEpisodes(DramaDetailActivity activity) {
        return activity.episodes;
    }

    public static List<DramaEpisode> setEpisodes(DramaDetailActivity detailActivity, List<DramaEpisode> episodes) {
        return detailActivity.episodes = episodes;
    }

    /**
     * Safe to call more than once, because initPlayer2 returns early once playerView exists.
     */
    public static void ensurePlayer(DramaDetailActivity detailActivity) {
        detailActivity.initPlayer2();
    }

}
