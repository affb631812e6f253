/*
 * Shows one drama as a paged video player with per-episode unlocking, an episode picker, a follow
 * toggle and, in debug builds, a red-packet widget. Setup runs as a chain: onInitData checks the
 * intent, wires the views and fetches the drama info; that callback restores progress, reads the
 * follow flag, registers a config listener that sets the unlock rules, then fetches the episode
 * list, which feeds the player and builds the picker. Each page change goes through
 * onPageSelected, which either marks the page playable or shows the unlock block and waits for its
 * callback. Progress and follow state share one Record, written to the history table on pause and
 * after each successful follow change.
 */
package app.drama.detail;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;
import com.tencent.mmkv.MMKV;

import app.drama.module.widget.DramaSelectionTitle;
import app.drama.core.module.data.dao.DramaUnlockRecordDao;
import app.drama.main.feature.view.UnlockBlockView;
import app.drama.core.data.model.Compilation;
import app.drama.switchmap.DramaSourceTypes;
import app.drama.core.home.widget.DramaSelectionView;
import app.drama.core.home.widget.DramaBlockView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import plib.core.video_player.widget.ListPlayerView;

import model.DramaItem;
import model.DramaEpisode;
import model.EpisodeListResult;

import repository.DramaRepository;

import ads.sdk.ServiceManager;

import playeritem.PlayerItem;
import playeritem.PlayerItemListener;

import app.util4.ToastUtil;

import app.db.Record;

import app.drama.DramaManager;

import config.ConfigLoader;

import app.cache.expiry.DataMigrator;

import app.ads.reward.AdLoader;

import bus.EventBusManager;

import app.settings.Settings2;

import model.EpisodeItem;

import app.dialog2.BaseDialog;

import app.coin.menu.ApiEndpoints;
import app.http.HttpRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.ui.base.BaseActivity2;

/**
 * Activity that holds the screen state for one drama; most fields stay null until the matching
 * network step has finished.
 */
@Deprecated
public class DramaDetailActivity extends BaseActivity2 {
    private ImageView playButton;
    private UnlockBlockView blockView;
    private DramaSelectionTitle selectionView;
    private DramaSelectionView dramaSelectionView;
    private ListPlayerView videoPlayer;
    private RoundRedPacketView redPacketView;

    /**
     * History row reused for this drama; its flags value 1 means followed, and its size holds the
     * zero-based episode to resume from.
     */
    private Record followInfo;
    private DramaItem drama;
    private List<DramaEpisode> dramaList;
    /**
     * currentIndex is the zero-based page on screen; initialIndex is the one-based episode from
     * the intent, 0 if absent; playIndex is the last page the user could actually play, which
     * becomes the saved progress.
     */
    private int currentIndex, initialIndex = 0, playIndex = 0;
    /**
     * Reset on every page change so the play statistic is sent once per page, not on every repeat
     * of the player event.
     */
    private boolean statisticsSent;
    /**
     * Nothing in the page flow resets this, so the play count is reported at most once per
     * activity instance.
     */
    private boolean idReported;
    /**
     * Event name for the play statistic, chosen once from whether an episode number came with the
     * intent.
     */
    private String statisticsEvent;
    private ConfigLoader.ConfigCallback configListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdp_drama_detail;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        // A missing intent is treated like a missing id: the null dramaId below closes the screen.
        String dramaId = getIntent() == null ? null
                : getIntent().getStringExtra("drama_id");
        initialIndex = getIntent() == null ? 0
                : getIntent().getIntExtra("drama_index", 0);

        if (TextUtils.isEmpty(dramaId)) {
            showErrorAndFinish();
            return;
        }

        // Example: drama_index=3 gives "watchdramas_function"; launch() sends no index, so it
        // gives "chosedramas_function".
        statisticsEvent = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";

        playButton = findViewById(R.id.iv_play);
        QfqFunctionUtil.setClickEvent(playButton, this::showBlockView);

        // The block view must exist before the player, because the player listener and
        // onPageSelected query it.
        initBlockView();
        initVideoPlayer();
        loadDramaInfo(dramaId);
        initRedPacket();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClick);
    }

    /**
     * 初始化红包视图
     */
    private void initRedPacket() {
        // The widget is bound only in debug builds; elsewhere redPacketView stays null, which is
        // why every later use checks it.
        if (ServiceManager.getAppInfo().isDebug()) {
            // 获取红包视图
            redPacketView = findViewById(R.id.view_round_red_packet);

            redPacketView.bindLifecycle2(activityRef.get());
        }
    }

    /**
     * Needs followInfo to be non-null; loadFollowState guarantees that before this is first
     * reached.
     */
    private void updateFollowButton() {
        TextView followButton = findViewById(R.id.tv_follow);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(),
                followInfo.getFlags() == 1
                        ? R.mipmap.drama_detail_4_btn_follow
                        : R.mipmap.drama_detail_4_btn_unfollow, null);
        // setCompoundDrawables does not size the drawable itself, so bounds are set from its
        // minimum size or it would not show; the icon sits above the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        followButton.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * The player shows one page per episode; until dramaList arrives the adapter reports zero
     * items.
     */
    private void initVideoPlayer() {
        videoPlayer = findViewById(R.id.view_video);
        videoPlayer.setScrollPreviousEnable(true);
        videoPlayer.setupAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return dramaList == null ? 0 : dramaList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Binds the episode cover into the page background, which the listener below shows
                // or hides depending on lock state.
                QfqImageUtil.load(findView(holder, R.id.iv_bg), dramaList.get(position).coverUrl);
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false));
            }

            private <T extends View> T findView(RecyclerView.ViewHolder holder, @IdRes int id) {
                return holder.itemView.findViewById(id);
            }
        }, new PlayerItemListener() {
            @Override
            public void onItemAction(RecyclerView.ViewHolder holder, PlayerItem item, int event, Bundle bundle) {
                switch (event) {
                    // Event 2004 is the only player event handled; all others are ignored.
                    case 2004:
                        ImageView iv = null;
                        if (holder != null && holder.itemView != null) {
                            iv = holder.itemView.findViewById(R.id.iv_bg);
                        }

                        // Uses currentIndex rather than the holder position, so the decision
                        // follows the page last reported by onPageSelected.
                        if (blockView.isUnlockable(currentIndex)) {
                            // 需要解锁：暂停播放并显示封面
                            videoPlayer.pause();

                            if (iv != null && iv.getVisibility() == View.GONE) {
                                iv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // 可播放：隐藏封面
                            if (iv != null && iv.getVisibility() == View.VISIBLE) {
                                iv.setVisibility(View.GONE);
                            }

                            // 页面已暂停时不继续播放
                            if (paused) {
                                videoPlayer.pause();
                            }

                            // 每个分页只统计一次
                            if (!statisticsSent) {
                                statisticsSent = true;
                                QfqStatistics statistics = QfqStatistics.create(statisticsEvent)
                                        .params("dramasId", drama.id)
                                        .params("dramasGather1", currentIndex)
                                        .params("dramasName1", drama.title)
                                        .params("dramasType", drama.getType())
                                        .params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getCode());

                                statistics.send();

                                // Asks the config loader to reload after each page's first counted
                                // play.
                                ConfigLoader.getInstance().reload();
                            }

                            if (!idReported) {
                                idReported = true;

                                DramaManager.getInstance().reportPlayCount(String.valueOf(drama.id));
                            }
                        }
                        break;
                }
            }

            @Override
            public void onItemBind(RecyclerView.ViewHolder holder, PlayerItem item, Bundle bundle) {
            }
        });
        videoPlayer.setPagerListener(this::onPageSelected);
    }

    /**
     * Called by the player on every page change with the new and previous page; ignored until
     * episodes have loaded.
     */
    private void onPageSelected(final RecyclerView.ViewHolder holder, int current, int pre) {
        if (dramaList == null || dramaList.isEmpty()) return;

        statisticsSent = false;  // 新的分页重新统计

        currentIndex = current;
        blockView.hide();
        // The title shows a one-based episode, so page 0 is shown as episode 1.
        selectionView.setTitle(drama.title, currentIndex + 1);

        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }

        // 检查是否需要解锁
        if (blockView.isUnlockable(current)) {
            // While the block is shown the red-packet round is paused; onEpisodeUnlocked resumes
            // it.
            if (redPacketView != null) {
                redPacketView.pauseRound();
            }
            // The unlock callback captures this page index, so a later page change cannot alter
            // which page gets unlocked.
            blockView.show(activityRef.get(), dramaList.get(current), () -> onEpisodeUnlocked(current));
        } else {
            // Only playable pages advance playIndex, so a locked page the user skips past is never
            // saved as progress.
            playIndex = current;
        }
    }

    /**
     * Runs after a successful unlock of page index: records it as played and restarts the paused
     * player.
     */
    private void onEpisodeUnlocked(int index) {
        playIndex = index;
        videoPlayer.resume();

        // 解锁成功后恢复红包
        if (redPacketView != null) {
            redPacketView.resumeRound();
        }
    }

    private void openSelection() {
        // Opens the picker at the current episode, passing its video id and one-based number.
        dramaSelectionView.showAtEpisode(dramaList.get(currentIndex).videoId, currentIndex + 1);
    }

    private void initBlockView() {
        blockView = findViewById(R.id.ll_block);
        blockView.setOnBlockResultListener(new DramaBlockView.BlockResultListener() {
            @Override
            public void cancel() {
                // Cancelling hides the block and shows the play button; tapping that button brings
                // the block back through showBlockView.
                playButton.setVisibility(View.VISIBLE);

                blockView.hide();
            }

            @Override
            public void onResult(boolean success, int fromIndex, int toIndex) {
                // On success the picker marks the unlocked episodes fromIndex to toIndex as
                // watched; failures change nothing here.
                if (success) dramaSelectionView.markRangeWatched(fromIndex, toIndex);
            }
        });
    }

    /**
     * The picker reports one-based episode numbers, so episode 4 moves the player to page 3.
     */
    private void setPlayerIndex(int index) {
        videoPlayer.setCurrent(index - 1);
    }

    private void onFollowClick() {
        // followInfo is null until the drama info has loaded, so early taps only show a notice.
        if (followInfo == null) {
            ToastUtil.showEncodedToast("5Ymn5oOF5Yqg6L295LitLOivt+eojeWAmQ==");
            return;
        }

        // Flag 1 means already followed, so a tap unfollows after confirmation; any other value
        // follows at once.
        if (followInfo.getFlags() == 1)
            showCancelFollowDialog();
        else
            setFollowState(true);
    }

    private void showCancelFollowDialog() {
        // The confirm dialog is shown only once per install: initData stores 1 under this key, and
        // later unfollows skip straight to the request.
        int dialogShown = MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog");
        if (dialogShown == 1) {
            setFollowState(false);
        } else {
            Dialog dialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_cancel_follow_drama_tips;
                }

                @Override
                public void initData() {
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::closeDialog);
                    MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
                }

                @Override
                public void onConfirm() {
                    setFollowState(false);
                }

                @Override
                public void onCancel() {
                }

                private void closeDialog() {
                    dismiss();
                }
            };
            // Not cancelable, so it closes only through its own buttons or the close icon.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Needs dramaList and the block view's unlock info; each picker item carries its one-based
     * number, whether it is already open and its cover.
     */
    private void initDramaSelection() {
        dramaSelectionView = findViewById(R.id.view_drama_list_selection);
        List<EpisodeItem> itemList = new ArrayList<>();
        for (int i = 0; i < dramaList.size(); i++) {
            itemList.add(new EpisodeItem(i + 1, !blockView.isUnlockable(i), dramaList.get(i).coverUrl));
        }
        dramaSelectionView.setData(itemList, blockView.getUnlockIndexList());
        dramaSelectionView.setonChangeDramaSetListener(this::setPlayerIndex);

        selectionView = findViewById(R.id.view_drama_selection);
        selectionView.setOnSelectionClickListen(this::openSelection);
    }

    private void setFollowState(boolean follow) {
        // The server reply decides the outcome; local state changes only in onFollowResult.
        DramaManager.getInstance().requestBingeWatch(drama.id, follow, success -> {
            onFollowResult(follow, success);
        });
    }

    private void onFollowResult(boolean follow, Boolean success) {
        if (success) {
            if (follow)
                ToastUtil.showEncodedToast("5bey5re75Yqg6Iez6L+95Ymn77yM5Y+v5YmN5b6A44CQ6aaW6aG1Lei/veWJp+OAkeafpeeciw==");
            else
                ToastUtil.showEncodedToast("5bey5Y+W5raI6L+95Ymn");
            // The flag is set before saving so the stored record and the button both reflect the
            // new state.
            followInfo.setFlags(follow ? 1 : 0);
            QfqStatistics.create("navigation_function")
                    .params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching")
                    .send();
            saveFollowRecord();
            updateFollowButton();
            // 广播追剧状态变更
            EventBusManager.getInstance().post(new Settings2(DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType(), drama.id, follow));
        } else
            ToastUtil.showToast("操作失败");
    }

    /**
     * First network step; on success drama is set and the rest of the chain starts, on failure or
     * a null model the screen closes.
     */
    private void loadDramaInfo(String id) {
        final HttpRequest request = HttpRequest.createWithUrl(ApiEndpoints.getBaseUrl() + "cdp/serverapi/", "compilation_info")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", id)
                .setModelKey("data").setTag("code");
        request.send(new HttpRequest.ResponseCallback<DramaItem>(DramaItem.class) {
            @Override
            public void onSuccess(DramaItem model) {
                super.onSuccess(model);
                if (model == null) {
                    onDataLoadFailed(DramaDetailActivity.this);
                } else {
                    drama = model;
                    // Restores progress and creates followInfo before the follow query, so
                    // onBingeLoaded can always set its flags.
                    onDramaReady(DramaDetailActivity.this);

                    DramaManager.getInstance().queryPlaylets(drama.id, list -> onBingeLoaded(list));
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                onDataLoadFailed(DramaDetailActivity.this);
            }

            private void onBingeLoaded(List list) {
                // With no result the flag keeps its stored value, or 0 for a new record.
                if (CollectionUtils.isNotEmpty(list))
                    followInfo.setFlags(((Compilation) list.get(0)).isBingeWatch ? 1 : 0);
                refreshFollowButton(DramaDetailActivity.this);

                // 配置加载，设置解锁信息
                configListener = this::onConfigLoaded;
                // The listener is kept in a field so onDestroy can remove it.
                ConfigLoader.getInstance().addListener(configListener);

                startLoadDramaList(DramaDetailActivity.this);
            }

            // Reads the unlock rules; a null config or a missing key falls back to freeVideo 5,
            // lockVideo 2 and ad type 1.
            private void onConfigLoaded(JSONObject configJson) {
                int freeVideo;
                int lockVideo;
                int unlockVideoType;
                if (configJson != null) {
                    freeVideo = configJson.optInt("freeVideo", 5);
                    unlockVideoType = configJson.optInt("unlockvideo_adtype", 1);
                    lockVideo = configJson.optInt("lockVideo", 2);
                } else {
                    freeVideo = 5;
                    unlockVideoType = 1;
                    lockVideo = 2;
                }

                // 配置解锁信息
                blockView.setBlockInfo(drama, freeVideo, lockVideo, unlockVideoType,
                        DataMigrator.getInstance().getDaoSession().getCdpDramaUnlockRecordDao()
                                .queryBuilder().where(DramaUnlockRecordDao.Properties.dramaId.eq(drama.id))
                                .orderDesc(DramaUnlockRecordDao.Properties.sequence).list());

                // The unlock statistic is sent only when the intent names where the user came
                // from.
                String from = getIntent() != null ? getIntent().getStringExtra("from") : null;
                if (!TextUtils.isEmpty(from)) {
                    QfqStatistics statistics = QfqStatistics.create("drama_statistics")
                            .params("unlockingtimes", blockView.getUnlockIndexList().size())
                            .params("path", from);
                    statistics.send();
                }

                // 加载解锁广告
                AdLoader.getInstance().showUnlockVideo((Activity) activityRef.get(), unlockVideoType);
            }
        });
    }

    /**
     * Second network step: fetches every episode of the drama; an empty or missing list closes the
     * screen.
     */
    private void loadDramaList() {
        final HttpRequest request = HttpRequest.createWithUrl(ApiEndpoints.getBaseUrl() + "cdp/serverapi/", "dramas")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", drama.id)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setModelKey("data").setTag("code");
        request.send(new HttpRequest.ResponseCallback<EpisodeListResult>(EpisodeListResult.class) {
            @Override
            public void onSuccess(EpisodeListResult result) {
                super.onSuccess(result);
                if (result == null || result.episodes == null || result.episodes.isEmpty()) {
                    onDataLoadFailed(DramaDetailActivity.this);
                } else {
                    dramaList = result.episodes;
                    List<String> videoIds = new ArrayList<>();
                    for (DramaEpisode item : dramaList) {
                        videoIds.add(item.playUrl);
                    }
                    // The player receives the episodes' video URLs, one per page, in list order.
                    videoPlayer.setVideoUrls(videoIds);
                    // currentIndex comes from loadFollowState, so playback starts at the requested
                    // or saved episode.
                    videoPlayer.setCurrent(currentIndex);
                    // The picker is built only now, because it needs the episode list.
                    loadSelectionData(DramaDetailActivity.this);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                onDataLoadFailed(DramaDetailActivity.this);
            }
        });
    }

    /**
     * Showing the block again lets the user retry an unlock they cancelled.
     */
    private void showBlockView() {
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    private void loadFollowState() {
        followInfo = DramaRepository.getInstance().findFollowInfo(drama.id);
        // 优先使用传入的集数，否则使用记录的进度
        currentIndex = initialIndex > 0 ? initialIndex - 1
                : followInfo != null ? followInfo.getSize() : currentIndex;
        playIndex = currentIndex;

        // A new record is filled from the drama (id as name, title as email, cover as phone,
        // category as address), so it can be saved as history later.
        if (followInfo == null) {
            followInfo = new Record();
            followInfo.setName(drama.id);
            followInfo.setEmail(drama.title);
            followInfo.setPhone(drama.coverUrl);
            followInfo.setAddress(drama.category);
            followInfo.setType(drama.type);
            followInfo.setCount(drama.episodeCount);
            followInfo.setSize(currentIndex);
        }
    }

    /**
     * Saves playIndex, not currentIndex, so a locked page on screen is not stored as progress.
     */
    private void saveFollowRecord() {
        if (followInfo != null) {
            followInfo.setSize(playIndex);
            followInfo.setTimestamp(System.currentTimeMillis());
            DataMigrator.getInstance().getDaoSession().getCdpDramaHistoryDao().insertOrReplace(followInfo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the config listener so it no longer runs against this destroyed activity.
        ConfigLoader.getInstance().removeListener(configListener);
        if (videoPlayer != null) videoPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) videoPlayer.pause();

        // Progress is saved on every pause, not only on exit.
        saveFollowRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) videoPlayer.resume();
    }

    /**
     * 数据加载失败处理
     */
    private void showErrorAndFinish() {
        ToastUtil.showEncodedToast("5omT5byA55+t5Ymn6K+m5oOF5byC5bi4");
        finish();
    }

    /**
     * The static helpers below let the network callbacks and other code reach this instance's
     * private members.
     */
    public static void onDataLoadFailed(DramaDetailActivity activity) {
        activity.showErrorAndFinish();
    }

    public static void onDramaReady(DramaDetailActivity activity) {
        activity.loadFollowState();
    }

    public static void loadSelectionData(DramaDetailActivity activity) {
        activity.initDramaSelection();
    }

    public static void startLoadDramaList(DramaDetailActivity activity) {
        activity.loadDramaList();
    }

    public static void refreshFollowButton(DramaDetailActivity activity) {
        activity.updateFollowButton();
    }

    // ========== Getters ==========

    public static List getDramaList(DramaDetailActivity activity) {
        return activity.dramaList;
    }

    public static int getCurrentIndex(DramaDetailActivity activity) {
        return activity.currentIndex;
    }

    public static ListPlayerView getVideoPlayer(DramaDetailActivity activity) {
        return activity.videoPlayer;
    }

    public static DramaSelectionView getDramaSelectionView(DramaDetailActivity activity) {
        return activity.dramaSelectionView;
    }

    public static void setFollow(DramaDetailActivity activity, boolean follow) {
        activity.setFollowState(follow);
    }

    public static UnlockBlockView getBlockView(DramaDetailActivity activity) {
        return activity.blockView;
    }

    public static ImageView getPlayButton(DramaDetailActivity activity) {
        return activity.playButton;
    }

    /**
     * Starts the screen with only an id, so it opens at the saved progress and logs
     * "chosedramas_function".
     */
    public static void launch(String dramaId) {
        Bundle data = new Bundle();
        data.putString("drama_id", dramaId);

        ActivityUtils.startActivity(data, DramaDetailActivity.class);
    }

    public static WeakReference getActivityRef(DramaDetailActivity activity) {
        return activity.activityRef;
    }

    public static DramaItem getDrama(DramaDetailActivity activity) {
        return activity.drama;
    }

    public static Record getFollowInfo(DramaDetailActivity activity) {
        return activity.followInfo;
    }

    public static boolean setIdReported(DramaDetailActivity activity, boolean idReported) {
        return activity.idReported = idReported;
    }

    public static List setDramaList(DramaDetailActivity activity, List dramaList) {
        return activity.dramaList = dramaList;
    }

    public static boolean isStatisticsSent(DramaDetailActivity activity) {
        return activity.statisticsSent;
    }

    public static boolean setStatisticsSent(DramaDetailActivity activity, boolean statisticsSent) {
        return activity.statisticsSent = statisticsSent;
    }

    public static boolean isIdReported(DramaDetailActivity activity) {
        return activity.idReported;
    }

    /**
     * Returns the statistics event name chosen in onInitData.
     */
    public static String getFromSource(DramaDetailActivity activity) {
        return activity.statisticsEvent;
    }

    public static DramaItem setDrama(DramaDetailActivity activity, DramaItem drama) {
        return activity.drama = drama;
    }
}
