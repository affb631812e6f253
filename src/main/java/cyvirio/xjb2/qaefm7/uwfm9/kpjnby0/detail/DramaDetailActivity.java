/*
 * Shows a short-drama player screen. It reads a drama id, an optional episode and an optional
 * serialized drama from the intent, then waits for SDK initialization before loading. After that
 * it runs a chain of asynchronous steps: fetch the drama if needed, sync local history, query the
 * follow state, load remote config, then build the SDK detail widget and put its fragment into the
 * container. The widget's listener calls back into the activity: lock checks and ad prompts go
 * through the block view, playback and page changes update the current episode and statistics, and
 * a drama switch restarts the chain. Progress and follow state live in a DramaHistory record,
 * saved through the DAO session on pause, on drama switch and on follow changes. blockView,
 * cacheDrama, dramaListView and selectionView are assigned only partway through the chain, so code
 * that uses them depends on the chain having reached that step.
 */
package cyvirio.xjb2.qaefm7.uwfm9.kpjnby0.detail;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.finedrama.newspringbrush.R;
import com.tencent.mmkv.MMKV;

import app.drama.module.widget.DramaSelectionTitle;
import app.drama.core.data.model.Compilation;
import app.drama.switchmap.DramaSourceTypes;
import app.drama.dao2.DramaUnlockRecordDao;
import app.drama.core.home.widget.DramaSelectionView;
import app.drama.core.home.widget.DramaBlockView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import DramaListModel.DramaHistory;

import ads.sdk.ServiceManager;

import app.util4.ToastUtil;

import app.ads.reward.AdLoader;

import config.ConfigLoader;

import app.settings.Settings2;

import app.drama.DramaManager;

import solvevik.SolveVikManager;

import callback.SdkCallback;

import bus.EventBusManager;

import app.util3.ScreenMetrics;

import app.util5.FragmentHelper;

import app.cache.expiry.DataMigrator;

import app.dialog2.BaseDialog;

import ads.RewardInfo;

import csj.DramaListenerAdapter;

import app.ui.base.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaDetailActivity extends BaseActivity2 {

    /**
     * Never reassigned in this class, so the widget is always opened with the DEFAULT entry
     * source.
     */
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;

    /**
     * Zero means no id was supplied, and loadDrama then closes the screen. onDramaSwitch writes -1
     * when the switch carries no data, which skips reloading.
     */
    private long dramaId = 0;
    /**
     * Comes either from the intent extra or from the SDK request. Its index may be overwritten by
     * the intent episode or by saved history before the widget reads it.
     */
    private DPDrama drama;
    /**
     * Stays null until syncCacheDrama runs. saveDramaProgress and onFollowClicked check it to tell
     * whether loading has finished.
     */
    private DramaHistory cacheDrama;
    private DramaBlockView blockView;
    /**
     * Set to true when the request succeeds, so an error reported later does not close a screen
     * that already has data.
     */
    private boolean isLoaded;
    /**
     * Reset only in loadDrama, so the play-count report is sent at most once per loaded drama.
     */
    private boolean playCountReported;
    private DramaSelectionView dramaListView;
    /**
     * Set to true by a drama switch so onConfigLoaded keeps the existing widget and only rebinds
     * the episode list.
     */
    private boolean isDetailBound;
    private ImageView playButton;

    private DramaSelectionTitle selectionView;
    /**
     * Reset on every page change, so the play statistic is sent once for each page that starts
     * playing.
     */
    private boolean hasReportedPlay;

    /**
     * Assigned only when red packets are enabled, which is why the listener null-checks it before
     * pausing or resuming.
     */
    private RoundRedPacketView redPacketView;

    /**
     * 剧目信息
     */
    private IDPWidget dramaWidget;

    /**
     * 更新页数专用
     */
    private int currentIndex = 1;

    /**
     * 指定的页数
     */
    private int intentIndex = 0;

    /**
     * 统计事件名
     */
    private String statsEvent;

    /**
     * 文字内容边距
     */
    private int tipsTopMargin;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_detail;
    }

    /**
     * Reads the extras. A missing intent leaves id 0, which loadDrama treats as an error.
     */
    @Override
    public void onInitData(@Nullable Bundle bundle) {
        if (getIntent() != null) {
            dramaId = getIntent().getLongExtra("drama_id", 0);
            drama = (DPDrama) getIntent().getSerializableExtra("drama");
            intentIndex = getIntent().getIntExtra("drama_index", 0);
        }
        // Loading starts only after the manager reports ready. A null factory at that point is
        // handled the same way as an initialization error.
        SolveVikManager.getInstance().initialize(getApplication(), new SdkCallback() {
            @Override
            public void onReady() {
                if (DPSdk.factory() != null) {
                    loadDrama(dramaId);
                } else {
                    showErrorAndFinish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                showErrorAndFinish();
            }
        });
        // playButton is assigned here because the page-change and block-cancel paths later toggle
        // its visibility.
        QfqFunctionUtil.setClickEvent(playButton = findViewById(R.id.iv_play), () -> onPlayClicked());
    }

    @Override
    public boolean canGoBack() {
        return super.canGoBack();
    }


    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The widget may still be null if the screen closes before the load chain reached
        // showDramaDetail.
        if (dramaWidget != null) {
            dramaWidget.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on pause keeps the episode that was playing when the user leaves or switches
        // apps.
        saveDramaProgress();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Overwrites the fragment state stored under this key with null, so a recreated activity
        // does not restore the SDK fragment from it. The normal load chain builds the widget again
        // instead.
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * 展示短剧详情
     */
    private void showDramaDetail(int free, int lock) {
        // Must be set before buildDetailParams runs, because the params read this field as the
        // tips top margin.
        tipsTopMargin = ScreenMetrics.getStatusBarHeight(activityRef.get());
        IDPWidgetFactory factory;
        factory = DPSdk.factory();
        dramaWidget = factory.createDramaDetail(buildDetailParams(free, lock));
        // If either the widget or its fragment is missing, the screen shows a toast and closes
        // instead of leaving an empty container.
        Fragment fragment = dramaWidget == null ? null : dramaWidget.getFragment();
        if (fragment == null) {
            ToastUtil.showEncodedToast("5omT5byA55+t5Ymn6K+m5oOF5byC5bi4");
            finish();
            return;
        }
        FragmentHelper.replaceFragment(getSupportFragmentManager(), cn.braretro.content.R.id.fl_container, fragment);
    }

    /**
     * 短剧点播详情页参数
     */
    public DPWidgetDramaDetailParams buildDetailParams(int free, int lock) {
        // Uses drama.id and drama.index as already adjusted by the intent or by history, plus the
        // free and locked counts from config. The anonymous listener is how the SDK reports lock
        // checks, playback, page changes and drama switches back to this activity.
        return DPWidgetDramaDetailParams.obtain().id(drama.id)
                .index(drama.index)
                .from(enterFrom)
                .detailConfig(DPDramaDetailConfig.obtain("common").bottomOffset(20).scriptTipsTopMargin(tipsTopMargin)
                        .freeSet(free)
                        .lockSet(lock)
                        .adListener(new RewardInfo())
                        .listener(new DramaListenerAdapter() {
                            @Override
                            public boolean isNeedBlock(DPDrama dpDrama, int index, @Nullable Map<String, Object> extraMap) {
                                // Whether an episode is locked is decided by the block view, which
                                // holds this drama's unlock records.
                                return blockView.isEpisodeLocked(index);
                            }

                            @Override
                            public void showAdIfNeeded(DPDrama dpDrama, IDPDramaListener.Callback callback, @Nullable Map<String, Object> extraMap) {
                                super.showAdIfNeeded(dpDrama, callback, extraMap);
                                if (redPacketView != null) redPacketView.pauseRound();
                                // The red packet is paused while the block view is shown. The SDK
                                // callback is passed along so the block view can continue playback
                                // after an unlock.
                                blockView.show(activityRef.get(), dramaWidget.getCurrentDramaIndex(), callback);
                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> extraMap) {
                                super.onDPVideoPlay(extraMap);
                                // Tracks the playing episode so saveDramaProgress stores it. The
                                // cast assumes the map holds an Integer under "index".
                                currentIndex = (int) extraMap.get("index");
                                blockView.hide();
                                if (redPacketView != null) redPacketView.resumeRound();
                                if (drama == null) return;
                                if (!hasReportedPlay) {
                                    hasReportedPlay = true;
                                    // The event name was chosen in loadDramaDetail: one name for
                                    // an explicitly requested episode, another for a drama chosen
                                    // from a list.
                                    QfqStatistics.create(statsEvent)
                                            .params("dramasId", String.valueOf(drama.id))
                                            .params("dramasGather1", drama.index)
                                            .params("dramasName1", drama.title)
                                            .params("dramasType", drama.type)
                                            //显示的时候加入来源字段：
                                            .params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getCode())
                                            .send();
                                    ConfigLoader.getInstance().recordDramaPlay();
                                }
                                if (!playCountReported) {
                                    playCountReported = true;
                                    DramaManager.getInstance().reportPlayCount(String.valueOf(drama.id));
                                }
                            }

                            @Override
                            public void onDPPageChange(int position, Map<String, Object> extraMap) {
                                super.onDPPageChange(position, extraMap);
                                // Clearing the flag lets the next onDPVideoPlay send the play
                                // statistic again for the new page.
                                hasReportedPlay = false;
                                selectionView.setTitle(extraMap.get("title").toString(), Integer.valueOf(extraMap.get("index").toString()));
                                // Scrolling to another page hides a play button that was left
                                // visible after cancelling the block view.
                                if (playButton.getVisibility() == View.VISIBLE) playButton.setVisibility(View.GONE);
                            }

                            @Override
                            public void onDramaSwitch(@Nullable Map<String, Object> extraMap) {
                                super.onDramaSwitch(extraMap);
                                // Progress is saved before the fields are reset, so the record
                                // written still belongs to the drama being left.
                                saveDramaProgress();
                                dramaId = extraMap == null ? -1 : (long) extraMap.get("drama_id");
                                // For example, a map with drama_id 42 sets dramaId to 42, clears
                                // drama and its history, and calls loadDrama(42). Because
                                // isDetailBound is now true, the current widget is reused.
                                if (dramaId > 0) {
                                    isDetailBound = true;
                                    drama = null;
                                    cacheDrama = null;
                                    intentIndex = 0;
                                    loadDrama(dramaId);
                                }
                            }
                        }));
    }

    /**
     * 加载剧情
     *
     * @param dramaId 剧目ID
     */
    private void loadDrama(long dramaId) {
        // Both flags are cleared so play statistics and the play count are reported again for the
        // drama being loaded.
        hasReportedPlay = false;
        playCountReported = false;
        if (drama == null) {
            // With no drama object and no id there is nothing to request, so the screen closes.
            if (dramaId == 0) {
                showErrorAndFinish();
                return;
            }
            isLoaded = false;
            // Requests a list holding the single id, and only the first result is used.
            DPSdk.factory().requestDrama(CollectionUtils.newArrayList(dramaId), new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extraInfo) {
                    isLoaded = true;
                    drama = list != null && list.size() > 0 ? list.get(0) : null;
                    if (drama == null) {
                        showErrorAndFinish();
                    } else {
                        // An episode given in the intent overrides whatever index the SDK
                        // returned.
                        if (intentIndex > 0) {
                            drama.index = intentIndex;
                        }
                        loadDramaDetail();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // Errors close the screen only if no successful response has arrived yet.
                    if (!isLoaded) showErrorAndFinish();
                }

            });
            return;
        }
        // Keeps the field matching the drama that was passed in through the intent.
        this.dramaId = drama.id;
        if (intentIndex > 0) {
            drama.index = intentIndex;
        }
        loadDramaDetail();
    }

    /**
     * 数据同步逻辑
     */
    private void syncCacheDrama() {
        // Saved history wins only when no episode was requested. For example, history at episode 7
        // with no intent index sets drama.index to 7, while an intent index of 3 keeps 3.
        cacheDrama = ConfigLoader.getInstance().getDramaHistory(drama.id);
        if (cacheDrama != null && intentIndex <= 0)
            drama.index = cacheDrama.getDramaIndex();
        if (cacheDrama == null) {
            // With no saved history, a new record is seeded from the drama so progress and follow
            // state have a place to be stored.
            cacheDrama = new DramaHistory();
            cacheDrama.setDramaId(drama.id);
            cacheDrama.setStatus(drama.status);
            cacheDrama.setDramaIndex(drama.index);
            cacheDrama.setTotal(drama.total);
            cacheDrama.setTitle(drama.title);
            cacheDrama.setCoverImage(drama.coverImage);
            cacheDrama.setDramaType(drama.type);
            cacheDrama.setDesc(drama.desc);
        }
    }

    /**
     * 初始化块控件
     */
    private void initBlockView() {
        blockView = findViewById(R.id.ll_block);
        // Cancelling brings back the play button so the user can reopen the block view. A
        // successful unlock passes its bounds to the episode list so that list can update.
        blockView.setOnBlockResultListener(new DramaBlockView.BlockResultListener() {
            @Override
            public void cancel() {
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();
            }

            @Override
            public void onResult(boolean success, int startExclusive, int endInclusive) {
                if (success) {
                    dramaListView.markRangeWatched(startExclusive, endInclusive);
                }
            }
        });
    }

    /**
     * 加载短剧详情
     */
    public void loadDramaDetail() {
        // The statistics event name depends on whether the screen was opened at a specific
        // episode.
        statsEvent = intentIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        syncCacheDrama();
        // Seeded from the synced index, so a pause before any playback saves the starting episode.
        currentIndex = drama.index;
        // Continues the load chain in onBingeWatchLoaded once the follow state is known.
        DramaManager.getInstance().queryPlaylets(String.valueOf(drama.id), list -> onBingeWatchLoaded(list));
    }

    /**
     * 合辑数据已加载
     *
     * @param list 剧集列表
     */
    private void onBingeWatchLoaded(List list) {
        if (CollectionUtils.isNotEmpty(list)) {
            // Only the first compilation entry is read. With an empty result, the follow flag from
            // history or the new record stays as it is.
            cacheDrama.setFollow(((Compilation) list.get(0)).isBingeWatch ? 1 : 0);
        }
        refreshFollowButton();
        // The block view must exist before onConfigLoaded, which hands it the lock settings.
        initBlockView();
        ConfigLoader.getInstance().load(this::onConfigLoaded);
    }

    /**
     * 相关配置已经加载
     *
     * @param value 配置体
     */
    private void onConfigLoaded(JSONObject value) {
        // Defaults of 5 free episodes, 2 locked and ad type 1 apply when the config is null or a
        // key is missing.
        int free = 5;
        int lock = 2;
        int adType = 1;
        if (value != null) {
            free = value.optInt("freeVideo", 5);
            lock = value.optInt("lockVideo", 2);
            adType = value.optInt("unlockvideo_adtype", 1);
        }
        // Gives the block view this drama's unlock records, sorted by episode index from highest
        // to lowest, together with the lock settings.
        blockView.setBlockInfo(this.drama, free, lock, adType,
                DataMigrator.getInstance().getDaoSession()
                        .getDramaUnlockRecordDao()
                        .queryBuilder()
                        .where(DramaUnlockRecordDao.Properties.dramaId.eq(this.drama.id))
                        .orderDesc(DramaUnlockRecordDao.Properties.dramaIndex)
                        .list());
        AdLoader.getInstance().showUnlockVideo(activityRef.get(), adType);
        // If the SDK has not started, neither the widget nor the episode list is built.
        if (DPSdk.isStartSuccess()) {
            if (!isDetailBound) {
                showDramaDetail(free, lock);
                initRedPacket();
                QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> onFollowClicked());
                isDetailBound = false;
            }
            bindDramaList();
        }
    }

    /**
     * 初始化数据集合信息
     */
    private void bindDramaList() {
        dramaListView = findViewById(R.id.view_drama_list_selection);
        List<model.EpisodeItem> list = new ArrayList<>();
        // Builds one item for each episode from 1 to total, each with its lock state. For example,
        // a total of 3 gives items 1, 2 and 3, and a total of 0 gives an empty list.
        for (int i = 1; i <= drama.total; i++) {
            list.add(new DramaListModel.EpisodeItem(i, blockView.isEpisodeLocked(i), drama.coverImage));
        }
        dramaListView.setData(list, blockView.getUnlockIndexList());
        // Picking an episode in the list moves the widget to that episode.
        dramaListView.setonChangeDramaSetListener(index -> onDramaSetChange(index));
        selectionView = findViewById(R.id.view_drama_selection);
        selectionView.setOnSelectionClickListen(() -> onSelectionClick());
    }

    /**
     * 监听到数据集合选择
     */
    private void onSelectionClick() {
        // The widget may not exist yet, so opening the selection list before then does nothing.
        if (dramaWidget != null) {
            dramaListView.showAtEpisode(drama.title, dramaWidget.getCurrentDramaIndex());
        }
    }

    private void onDramaSetChange(int index) {
        dramaWidget.setCurrentDramaIndex(index);
    }

    /**
     * 初始化红包控件
     */
    private void initRedPacket() {
        // redPacketView is set only when the app info enables red packets.
        if (ServiceManager.getAppInfo().isRedPacketEnabled()) {
            redPacketView = findViewById(R.id.view_round_red_packet);
            redPacketView.bindLifecycle2(activityRef.get());
        }
    }

    /**
     * 点击播放
     */
    private void onPlayClicked() {
        // Does the opposite of the block view's cancel action: hides the play button and shows the
        // block view again.
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    /**
     * 非法剧目数据，结束
     */
    private void showErrorAndFinish() {
        ToastUtil.showEncodedToast("5omT5byA55+t5Ymn6K+m5oOF5byC5bi4");
        finish();
    }

    /**
     * 保存数据集合
     */
    private void saveDramaProgress() {
        // Writes the status, the current episode and a timestamp. insertOrReplace overwrites an
        // existing row with the same key, so saving again does not add rows.
        if (cacheDrama != null) {
            cacheDrama.setStatus(drama.status);
            cacheDrama.setDramaIndex(currentIndex);
            cacheDrama.setUpdateTime(System.currentTimeMillis());
            DataMigrator.getInstance().getDaoSession().getDramaHistoryDao().insertOrReplace(cacheDrama);
        }
    }

    /**
     * 刷新追剧按钮状态
     */
    private void refreshFollowButton() {
        TextView followTv = findViewById(R.id.tv_follow);
        // A follow value of 1 picks the followed icon. Bounds are set because setCompoundDrawables
        // draws using the drawable's own bounds.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), cacheDrama.getFollow() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        followTv.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * 关注/取消关注
     */
    private void onFollowClicked() {
        // A null record means the load chain has not finished, so the user is shown a toast
        // instead.
        if (cacheDrama == null) {
            ToastUtil.showEncodedToast("5Ymn5oOF5Yqg6L295LitLOivt+eojeWAmQ==");
            return;
        }
        // Unfollowing may first ask for confirmation, while following is requested right away.
        if (cacheDrama.getFollow() == 1) {
            showCancelFollowDialog();
        } else {
            updateFollow(true);
        }
    }

    /**
     * 更新追剧状态
     */
    private void updateFollow(boolean isFollow) {
        String dramaIdStr = String.valueOf(dramaId);
        DramaManager.getInstance().requestBingeWatch(dramaIdStr, isFollow, result -> onFollowResult(isFollow, dramaIdStr, result));
    }

    /**
     * 追剧状态更新结果
     */
    private void onFollowResult(boolean isFollow, String dramaIdStr, Boolean result) {
        // On success the follow flag is stored, the statistic is sent, the record is saved, the
        // button is refreshed and an event is posted for other screens. On failure only a generic
        // toast is shown.
        if (result) {
            if (isFollow) {
                ToastUtil.showEncodedToast("5bey5re75Yqg6Iez6L+95Ymn77yM5Y+v5YmN5b6A44CQ6aaW6aG1Lei/veWJp+OAkeafpeeciw==");
            } else {
                ToastUtil.showEncodedToast("5bey5Y+W5raI6L+95Ymn");
            }
            cacheDrama.setFollow(isFollow ? 1 : 0);
            QfqStatistics.create("navigation_function").params("function_desc", isFollow ? "bingeWatching" : "cancelBingeWatching").send();
            saveDramaProgress();
            refreshFollowButton();
            EventBusManager.getInstance().post(new Settings2(DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType(), dramaIdStr, isFollow));
        } else {
            ToastUtil.showToast("操作失败");
        }
    }

    /**
     * 取消追剧提示弹框
     */
    private void showCancelFollowDialog() {
        // The confirmation appears only once. initData stores the flag, and decodeInt returns 0
        // while the key is absent, so later unfollows skip the dialog.
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            updateFollow(false);
        } else {
            BaseDialog dialog = new BaseDialog(activityRef.get()) {

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_cancel_follow_drama_tips;
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    updateFollow(false);
                }

                @Override
                public void initData() {
                    // The close button dismisses the dialog without changing the follow state.
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> dismissDialog());
                    MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
                }

                private void dismissDialog() {
                    dismiss();
                }
            };
            // Not cancelable, so the dialog is closed only through its own controls.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * 打开短剧详情页，可指定集数
     */
    public static void startDramaDetail(long dramaId, int index) {
        // The episode extra is added only when it is positive. Otherwise onInitData reads 0 and
        // saved history decides the starting episode.
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", dramaId);
        if (index > 0)
            bundle.putInt("drama_index", index);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * Opens the screen without an episode, so the starting episode comes from history or from the
     * SDK's drama data.
     */
    public static void openDrama(long dramaId) {
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", dramaId);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    public static int calcPadding(long seed, float factor, float weight) {
        return 1074400814;
    }

    public static double calcRatio(long seed, double factor, double weight, int offset) {
        return 0.7743968163974899;
    }

    public static long calcOffset(double base, double shift, int weight, double factor) {
        return -7720196938042341086L;
    }

    public static void logEvent(float alpha, String tag, String msg, long seed) {
    }

}
