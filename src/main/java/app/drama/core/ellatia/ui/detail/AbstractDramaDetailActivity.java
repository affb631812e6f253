/*
 * Runs a short-drama detail screen: it reads a drama id and optional episode number from the
 * launch intent, shows a non-cancelable loading dialog, binds views, then loads remote config. The
 * config callback sets the free, lock and ad-type values, has the subclass wire its listeners, and
 * starts VIP observation. Subclasses call loadData, which reads the stored record, picks the
 * starting episode and queries the episodes. When the episodes arrive, the follow and block views
 * are bound, setupPlayer then initPlayer run, and loading ends. showUnlockBlock pauses the red
 * packet and rights countdowns until the block view reports back, and selectedIndex is saved to
 * the local DAO on every pause.
 */
package app.drama.core.ellatia.ui.detail;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.newspringbrush.R;

import app.drama.main.coin.widget.YuanbaoView;
import app.drama.module.widget.DramaSelectionTitle;
import app.drama.core.data.model.Compilation;
import app.drama.core.ellatia.ui.search.SearchActivity;
import com.ellatia.client.drama.widget.YuanBaoToastView;
import com.ellatia.client.drama.widget.DramaFollowView;
import com.ellatia.client.drama.widget.CountdownAdView;
import com.ellatia.client.drama.widget.DramaBlockView;
import app.drama.core.home.widget.DramaSelectionView;
import app.drama.switchmap.DramaSourceTypes;

import java.util.List;

import org.json.JSONObject;

import app.util4.ToastUtil;

import app.entity.DramaRecord;

import app.ads.reward.AdLoader;

import app.member.RewardInfo;

import app.drama.VipManager;
import app.drama.DramaManager;

import app.dialog2.BaseDialog;

import loading.LoadingDialog;

import config.ConfigLoader;

import app.cache.expiry.DataMigrator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

/**
 * 短剧详情页抽象基类
 */
public abstract class AbstractDramaDetailActivity extends BaseActivity2 {

    // ---- 数据字段（子类可访问） ----
    public String dramaId;
    /**
     * Zero-based episode position; loadDetail sets it from the intent episode or from the saved
     * watch number.
     */
    public int currentIndex;
    /**
     * Ad type for unlocking; stays 1 unless config supplies unlockvideo_adtype, and is passed to
     * both the ad loader and the block view.
     */
    private int unlockAdType = 1;
    public DramaRecord dramaDetail;
    /**
     * Defaults of 5 free and 2 locked episodes, replaced by the config keys freeVideo and
     * lockVideo; they reach the block view only once episodes have loaded.
     */
    public int freeVideoCount = 5;
    public int lockVideoCount = 2;
    /**
     * Episode that saveProgress persists; set on load and again after each successful unlock.
     */
    public int selectedIndex;
    /**
     * Makes reportStatistics send at most once per drama; setDramaId clears it.
     */
    public boolean statisticsSent = false;

    // ---- 视图字段（子类可访问） ----
    public ImageView playButton;
    public DramaBlockView blockView;
    public DramaSelectionTitle dramaSelectionView;
    public DramaSelectionView selectionView;
    public RoundRedPacketView redPacketView;

    // ---- 私有字段（仅基类内部使用） ----
    private YuanbaoView yuanBaoView;
    private CountdownAdView limitedRights;
    private YuanBaoToastView blockToastView;

    /**
     * One-based episode from the intent, where 0 means none was requested; for example drama_index
     * 3 becomes currentIndex 2.
     */
    private int dramaIndex = 0;
    private boolean requested = false;
    private DramaFollowView followView;
    /**
     * Stays false until onEpisodesLoaded finishes, so the selection popup cannot open before
     * dramaDetail and the episodes exist.
     */
    private boolean dataLoaded;
    private BaseDialog loadingDialog;
    private String statisticsEvent;

    // ---- 模板方法（子类必须实现） ----
    public abstract DramaSourceTypes.SourceTypeEnum getSourceType();

    /**
     * Called inside loadDetail after dramaDetail is assigned but before currentIndex is computed,
     * so any currentIndex set here is overwritten.
     */
    public abstract void resolveIndex();

    public abstract void setupPlayer();

    public abstract void initPlayer();

    public abstract void setupListeners();

    /**
     * Registered as the episode-list change listener in initViews.
     */
    public abstract void onDramaSetChanged(int index);

    // ---- 可选覆写 ----
    public int getNextIndex() {
        // Default successor is simply one past the current zero-based index.
        return currentIndex + 1;
    }

    // ============================================================
    // 生命周期
    // ============================================================

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        dramaIndex = getIntent() == null ? 0 : getIntent().getIntExtra("drama_index", 0);
        // A blank or whitespace-only id ends the screen before any view is bound or config is
        // requested.
        if (TextUtils.isEmpty(dramaId == null ? null : dramaId.trim())) {
            exitWithMessage();
            return;
        }
        // 显示loading
        showLoadingDialog(activityRef.get(), "视频准备中");
        // 统计事件名选择
        statisticsEvent = dramaIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        // 初始化视图
        initViews();
        followView = findViewById(R.id.view_follow);
        followView.setSendStatistics4Detail(true);
        // 加载配置
        ConfigLoader.getInstance().load(this::applyConfig);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Progress is written on every pause, not only when the screen is destroyed.
        saveProgress();
    }

    @Override
    public void onDestroy() {
        // Removes the observer added in applyConfig before the base class tears down.
        VipManager.getInstance().removeObserver(activityRef.get());
        super.onDestroy();
    }

    // ============================================================
    // 公共方法
    // ============================================================

    /**
     * 初始化搜索菜单
     */
    public void initSearch() {
        // The layout may lack this icon, so the click hookup is skipped when it is absent; the
        // menu item below offers the same search path.
        ImageView topSearch = findViewById(cn.app_dialer.library.R.id.iv_search);
        if (topSearch != null) {
            topSearch.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(topSearch, this::onSearchClick);
        }
        setMenuClickListener(this::onSearchMenuItem, R.menu.menu_drama_detail_search);
    }

    /**
     * 加载短剧详情数据
     */
    public void loadData() {
        loadDetail();
        // loadDetail runs first, synchronously, so dramaDetail is already set when
        // onEpisodesLoaded reads it.
        DramaManager.getInstance().queryPlaylets(dramaId, this::onEpisodesLoaded);
        observeRedPacketState();
    }

    /**
     * 上报播放次数（每个 dramaId 仅一次）
     */
    public void fetchDramaOnce() {
        if (requested) return;
        // The flag is set before reporting, so repeat calls neither re-report nor start a second
        // 30-second follow timer.
        requested = true;
        DramaManager.getInstance().reportPlayCount(dramaId);
        startTimeoutTimer();
    }

    /**
     * 数据加载失败处理
     */
    public void onDataFailed(String msg) {
        // Shows the message filled with msg, then drops the loading dialog and closes the screen.
        ToastUtil.showToast(formatMessage("5omT5byA55+t5Ymn6K+m5oOF5byC5bi4CuOAkCVz44CR", msg));
        dismissLoading();
        finish();
    }

    /**
     * 上报短剧播放事件
     */
    public void reportStatistics(String dramaName, String dramaType) {
        if (statisticsSent) return;
        statisticsSent = true;
        // dramasGather1 carries the zero-based currentIndex as it stands at send time.
        QfqStatistics.create(statisticsEvent)
                .params("dramasId", dramaId)
                .params("dramasGather1", currentIndex)
                .params("dramasName1", dramaName)
                .params("dramasType", dramaType)
                .params("dramasSource", getSourceType().getCode())
                .send();
        ConfigLoader.getInstance().recordDramaPlay();
    }

    /**
     * 更新选集栏标题和集数
     */
    public void setSelectionData(String dramaName, int totalEpisodes) {
        dramaSelectionView.setTitle(dramaName, totalEpisodes);
    }

    /**
     * 视频准备完毕回调
     */
    public void onVideoPrepared() {
        // Prepared video hides the play overlay and any open block view.
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }
        if (blockView != null) {
            blockView.hide();
        }
    }

    /**
     * 切换短剧ID时重置状态
     */
    public void setDramaId(String dramaId) {
        // Only resets per-drama state so guards and statistics fire again; nothing is reloaded
        // here.
        dataLoaded = false;
        this.dramaId = dramaId;
        currentIndex = 0;
        selectedIndex = 0;
        dramaIndex = 0;
        requested = false;
        statisticsSent = false;
    }

    public void exitWithMessage() {
        ToastUtil.showEncodedToast("5omT5byA55+t5Ymn6K+m5oOF5byC5bi4");
        finish();
    }

    // ============================================================
    // 私有方法
    // ============================================================

    private void initViews() {
        // Clicking play hides the button and asks the block view to try showing itself.
        playButton = findViewById(R.id.iv_play);
        if (playButton != null) {
            QfqFunctionUtil.setClickEvent(playButton, this::onPlayClick);
        }
        blockView = findViewById(R.id.view_block);
        selectionView = findViewById(R.id.view_drama_list_selection);
        selectionView.setonChangeDramaSetListener(this::onDramaSetChanged);
        dramaSelectionView = findViewById(R.id.view_drama_selection);
        dramaSelectionView.setOnSelectionClickListen(this::onSelectionClick);
        blockToastView = findViewById(R.id.view_drama_block_4_yuan_bao_toast);
        yuanBaoView = findViewById(R.id.view_drama_yuan_bao);
    }

    private void onPlayClick() {
        playButton.setVisibility(View.GONE);
        blockView.tryShow();
    }

    private boolean onSearchMenuItem(MenuItem menuItem) {
        // Only the search item is consumed; other items return false for normal handling.
        if (menuItem.getItemId() == R.id.menu_search) {
            SearchActivity.start(activityRef.get(), getSourceType());
            QfqStatistics.create("drama_detail").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }

    private void onSearchClick() {
        SearchActivity.start(activityRef.get(), getSourceType());
        QfqStatistics.create("drama_detail").params("drama_detail_prop", "search").send();
    }

    private void onSelectionClick() {
        if (dataLoaded) {
            // Passes a one-based number, so currentIndex 4 opens the list at episode 5.
            selectionView.showAtEpisode(dramaDetail.getTitle(), currentIndex + 1);
        }
    }

    private void loadDetail() {
        dramaDetail = DramaManager.getInstance().findDramaOfSource(dramaId, getSourceType());
        resolveIndex();
        dramaDetail.setSourceType(getSourceType().getType());
        // With drama_index 3, currentIndex becomes 2; otherwise the saved watch number is used
        // directly, since saveProgress stores a zero-based selectedIndex.
        if (dramaIndex > 0) {
            currentIndex = dramaIndex - 1;
        } else {
            currentIndex = dramaDetail.getWatchEpisodeNum();
        }
        selectedIndex = currentIndex;
    }

    private void onEpisodesLoaded(List<Compilation> sets) {
        // The follow flag comes from the first episode's isBingeWatch; an empty list keeps the
        // record's existing flag.
        if (CollectionUtils.isNotEmpty(sets)) {
            dramaDetail.setFollow(sets.get(0).isBingeWatch ? 1 : 0);
        }
        followView.bind(activityRef.get(), dramaDetail);
        // Block limits are applied before setupPlayer and initPlayer run, and dataLoaded turns
        // true only after both.
        setBlockInfo(unlockAdType, freeVideoCount, lockVideoCount);
        setupPlayer();
        initPlayer();
        dataLoaded = true;
        String from = getIntent() == null ? null : getIntent().getStringExtra("from");
        // The unlock-count event is sent only when the intent carries a non-empty from value.
        if (!TextUtils.isEmpty(from)) {
            QfqStatistics.create("drama_statistics")
                    .params("unlockingtimes", blockView.getUnlockIndexList().size())
                    .params("path", from)
                    .send();
        }
        dismissLoading();
    }

    private void setBlockInfo(int unlockAdType, int freeVideoCount, int lockVideoCount) {
        blockView.setBlockInfo(dramaDetail, unlockAdType, freeVideoCount, lockVideoCount);
    }

    private void observeRedPacketState() {
        ConfigLoader.getInstance().checkEnabled(this::onRedPacketVisible);
    }

    private void onRedPacketVisible(Boolean isShow) {
        // The red packet is shown only when it is enabled and VIP is not expired; otherwise it is
        // resumed, hidden and its reference dropped, so a later enable looks the view up again.
        if (isShow && !VipManager.getInstance().isExpired()) {
            if (redPacketView == null) {
                redPacketView = findViewById(R.id.view_round_red_packet);
            }
            redPacketView.bindLifecycle2(activityRef.get());
        } else if (redPacketView != null) {
            redPacketView.resumeRound();
            redPacketView.setVisibility(View.GONE);
            redPacketView = null;
        }
    }

    private void applyConfig(JSONObject config) {
        // A null config keeps the defaults of 5, 2 and 1.
        if (config != null) {
            freeVideoCount = config.optInt("freeVideo", 5);
            lockVideoCount = config.optInt("lockVideo", 2);
            unlockAdType = config.optInt("unlockvideo_adtype", 1);
        }
        AdLoader.getInstance().showUnlockVideo(activityRef.get(), unlockAdType);
        setupListeners();
        VipManager.getInstance().observe(activityRef.get(), this::onRewardResult);
        limitedRights = findViewById(R.id.view_limited_collection_free_ad_rights);
        if (limitedRights != null) {
            limitedRights.bindLifecycle(this);
        }
    }

    private void onRewardResult(RewardInfo rewardInfo) {
        if (VipManager.getInstance().isExpired()) {
            if (selectionView != null) {
                // When VIP reports expired, marks episodes 0 to 999 on the list, then rechecks the
                // red packet state.
                selectionView.markRangeWatched(0, 999);
            }
        }
        observeRedPacketState();
    }

    private void startTimeoutTimer() {
        // Follow tips are considered 30 seconds after the first play report.
        handler.postDelayed(this::onFollowTimeout, 30000L);
    }

    private void onFollowTimeout() {
        if (followView != null && !followView.isFollowed()) {
            followView.showFollowTips();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Cleared so the next showLoadingDialog builds a fresh dialog.
        loadingDialog = null;
    }

    private void showLoadingDialog(Activity context, String msg) {
        if (loadingDialog == null) {
            // Built once and reused while it exists; it cannot be cancelled by the user and uses
            // its own layout.
            loadingDialog = new LoadingDialog(context) {
                @Override
                public void initData() {
                    super.initData();
                    setCancelable(false);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_av_loading_progress_view2;
                }
            };
        }
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(msg);
        }
        loadingDialog.show();
    }

    /**
     * 显示解锁广告
     */
    public void showUnlockBlock(int index, DramaBlockView.UnlockCallback callback) {
        // Both countdowns pause while the unlock flow is open; the success and cancel paths resume
        // them.
        if (redPacketView != null) {
            redPacketView.pauseRound();
        }
        if (limitedRights != null) {
            limitedRights.pause();
        }
        blockView.show(activityRef.get(), index, new DramaBlockView.UnlockCallback() {
            @Override
            public void onResult(boolean success, int fromPosition, int toPosition) {
                if (success) {
                    // A successful unlock makes index the episode that is saved on the next pause.
                    selectedIndex = index;
                    selectionView.markRangeWatched(fromPosition, toPosition);
                    if (redPacketView != null) {
                        redPacketView.resumeRound();
                    }
                    if (limitedRights != null) {
                        limitedRights.resume();
                    }
                    if (blockToastView != null) {
                        // Stays at (0,0) if the yuan bao view is missing; otherwise a view at
                        // (100,200) with pivot (40,30) gives (140,215), and the award count is
                        // toPosition minus fromPosition.
                        int[] location = new int[2];
                        if (yuanBaoView != null) {
                            yuanBaoView.getLocationOnScreen(location);
                            location[0] = (int) (location[0] + yuanBaoView.getPivotX());
                            location[1] = (int) (location[1] + yuanBaoView.getPivotY() / 2);
                        }
                        blockToastView.checkUnlockAward(toPosition - fromPosition, location[0], location[1]);
                    }
                }
                // The caller's callback gets the result whether or not the unlock succeeded.
                if (callback != null) {
                    callback.onResult(success, fromPosition, toPosition);
                }
            }

            @Override
            public void cancel() {
                // Cancelling brings back the play button and hides the block view.
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();
                if (redPacketView != null) {
                    redPacketView.resumeRound();
                }
                if (limitedRights != null) {
                    limitedRights.resume();
                }
                if (callback != null) {
                    callback.cancel();
                }
            }
        });
    }

    /**
     * 保存播放进度到数据库
     */
    public void saveProgress() {
        if (dramaDetail != null) {
            // Stores selectedIndex, the current time and the follow status; insertOrReplace
            // overwrites any existing row for this record.
            dramaDetail.setWatchEpisodeNum(selectedIndex);
            dramaDetail.setUpdateTime(System.currentTimeMillis());
            dramaDetail.setFollow(followView.getFollowStatus());
            DataMigrator.getInstance().getDaoSession().getDramaDao().insertOrReplace(dramaDetail);
        }
    }
}
