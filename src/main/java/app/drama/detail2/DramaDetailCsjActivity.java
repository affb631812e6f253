/*
 * Shows a drama detail player built on the DPSdk drama widget. The static openers start the
 * activity with a drama id. setupListeners initializes SolveVikManager, and once it is ready and
 * DPSdk has started, requestDrama2 fetches the drama by numeric id and stores the first result in
 * drama before calling loadData. setupPlayer then creates the widget from buildParams and puts its
 * fragment in fl_container. The widget listener turns the SDK's 1-based episode index into the
 * 0-based index used by blockView, and bridges lock checks, reward unlocks, page changes and drama
 * switches back to the base activity.
 */
package app.drama.detail2;

import app.drama.core.ellatia.ui.detail.AbstractDramaDetailActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import com.ellatia.client.drama.widget.DramaBlockView;
import app.drama.switchmap.DramaSourceTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.EpisodeItem;

import app.util3.ScreenMetrics;
import app.util4.ToastUtil;

import app.entity.DramaRecord;

import callback.SdkCallback;

import csj.DramaListenerAdapter;

import solvevik.SolveVikManager;

import app.util5.FragmentHelper;

public class DramaDetailCsjActivity extends AbstractDramaDetailActivity {
    /**
     * Passed to buildParams as the entry source; nothing in this class reassigns it, so it stays
     * DEFAULT.
     */
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;
    private IDPWidget widget;
    /**
     * Set only by the requestDrama2 callback; initPlayer, resolveIndex, setupPlayer and
     * buildParams dereference it, so they must run after a successful request.
     */
    private DPDrama drama;
    /**
     * Filled in setupPlayer just before buildParams reads it as the script tips top margin.
     */
    private int statusBarHeight;

    /**
     * The index extra is written only when positive, so for an index of 0 or less the bundle
     * carries no drama_index at all.
     */
    public static void openDrama(String dramaId, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        if (index > 0) {
            bundle.putInt("drama_index", index);
        }
        ActivityUtils.startActivity(bundle, DramaDetailCsjActivity.class);
    }

    /**
     * Carries a "from" string instead of an index.
     */
    public static void openDramaFrom(String dramaId, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, DramaDetailCsjActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return com.finedrama.newspringbrush.R.layout.activity_drama_detail_4_csj;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void setupListeners() {
        // Initialization reports back through the callback, so the drama request starts only after
        // onReady, never directly from this method.
        SolveVikManager.getInstance().initialize(getApplication(), new SdkCallback() {
            @Override
            public void onReady() {
                // The callback can arrive after the activity began finishing, so it does nothing
                // in that case.
                if (isDetachedHost(DramaDetailCsjActivity.this)) {
                    return;
                }
                // Both checks are needed because requestDrama2 calls DPSdk.factory() without a
                // null check.
                if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
                    loadDramaFor(app.drama.detail2.DramaDetailCsjActivity.this);
                    return;
                }
                app.drama.detail2.DramaDetailCsjActivity.this.exitWithMessage();
            }

            @Override
            public void onError(int code, String msg) {
                if (isHostGone(app.drama.detail2.DramaDetailCsjActivity.this)) {
                    return;
                }
                app.drama.detail2.DramaDetailCsjActivity.this.onDataFailed(msg);
            }
        });
    }

    /**
     * isDetachedHost and isHostGone make the same check; one is used by the ready path and the
     * other by the error path.
     */
    public static boolean isDetachedHost(DramaDetailCsjActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static boolean isHostGone(DramaDetailCsjActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static void loadDramaFor(DramaDetailCsjActivity activity) {
        activity.requestDrama2();
    }

    /**
     * Returns the stored value so a caller can assign and test it in one expression.
     */
    public static DPDrama setDrama(DramaDetailCsjActivity activity, DPDrama value) {
        activity.drama = value;
        return value;
    }

    public static DPDrama getDrama(DramaDetailCsjActivity activity) {
        return activity.drama;
    }

    private void requestDrama2() {
        // A trimmed all-digit id is parsed, and anything else becomes 0. For example, " 123 "
        // gives 123, while "12a" gives 0 and ends in exitWithMessage.
        long id = TextUtils.isDigitsOnly(dramaId.trim()) ? Long.valueOf(dramaId.trim()) : 0;
        if (id != 0) {
            DPSdk.factory().requestDrama(CollectionUtils.newArrayList(id), new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> map) {
                    // Only the first returned drama is kept; a null or empty list stores null,
                    // which leads to exitWithMessage.
                    setDrama(app.drama.detail2.DramaDetailCsjActivity.this, dramaList != null && dramaList.size() > 0 ? dramaList.get(0) : null);
                    if (getDrama(app.drama.detail2.DramaDetailCsjActivity.this) == null) {
                        app.drama.detail2.DramaDetailCsjActivity.this.exitWithMessage();
                    } else {
                        app.drama.detail2.DramaDetailCsjActivity.this.loadData();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    app.drama.detail2.DramaDetailCsjActivity.this.onDataFailed(msg);
                }
            });
        } else {
            exitWithMessage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // widget is null if setupPlayer never ran or the factory returned nothing.
        if (widget != null) {
            widget.destroy();
        }
    }


    @Override
    public void initPlayer() {
        List<EpisodeItem> dramaList = new ArrayList<>();
        // Builds one item per episode, numbered from 1, and marks it unlocked when blockView does
        // not lock the 0-based slot. With total 3, items 1 to 3 check isLocked(0), isLocked(1) and
        // isLocked(2).
        for (int i = 0; i < drama.total; i++) {
            dramaList.add(new EpisodeItem(i + 1, !blockView.isLocked(i), drama.coverImage));
        }
        selectionView.setData(dramaList, blockView.getUnlockIndexList());
    }

    @Override
    public void resolveIndex() {
        // The record and its compilations id are created only once; title, cover, episode count
        // and type are refreshed on every call.
        if (dramaDetail == null) {
            dramaDetail = new DramaRecord();
            dramaDetail.setCompilationsId(String.valueOf(drama.id));
        }
        dramaDetail.setTitle(drama.title);
        dramaDetail.setCoverImgUrl(drama.coverImage);
        dramaDetail.setTotalOfEpisodes(drama.total);
        dramaDetail.setClassifyId(String.valueOf(drama.type));
    }

    @Override
    public void setupPlayer() {
        statusBarHeight = ScreenMetrics.getStatusBarHeight(activityRef.get());
        // Tells the widget which episode to open first, through buildParams.
        drama.index = getNextIndex();
        widget = DPSdk.factory().createDramaDetail(buildParams());
        Fragment fragment = widget == null ? null : widget.getFragment();
        // A null widget or a null fragment both end the screen, since there is nothing to show.
        if (fragment == null) {
            exitWithMessage();
            return;
        }
        FragmentHelper.replaceFragment(getSupportFragmentManager(), R.id.fl_container, fragment);
        initSearch();
    }

    /**
     * Builds widget parameters from the current drama and the base free and lock counts, and
     * attaches a listener that keeps blockView, the selection and statistics in step with
     * playback.
     */
    public DPWidgetDramaDetailParams buildParams() {
        return DPWidgetDramaDetailParams.obtain()
                .id(drama.id)
                .index(drama.index)
                .from(enterFrom)
                .detailConfig(DPDramaDetailConfig.obtain("specific")
                        .bottomOffset(20)
                        .scriptTipsTopMargin(statusBarHeight)
                        .freeSet(freeVideoCount)
                        .lockSet(lockVideoCount)
                        .listener(new DramaListenerAdapter() {
                            @Override
                            public boolean isNeedBlock(DPDrama drama, int index, @Nullable Map<String, Object> extraInfo) {
                                // The SDK index is 1-based, so episode 1 is checked as blockView
                                // slot 0.
                                return blockView.isLocked(index - 1);
                            }

                            @Override
                            public void showAdIfNeeded(DPDrama dpDrama, IDPDramaListener.Callback callback, @Nullable Map<String, Object> extraInfo) {
                                super.showAdIfNeeded(dpDrama, callback, extraInfo);
                                // extraInfo's "index" is 1-based as well, and is turned into the
                                // 0-based slot that showUnlockBlock expects.
                                int index = (Integer) extraInfo.get("index") - 1;
                                showUnlockBlock(index, new DramaBlockView.UnlockCallback() {
                                    @Override
                                    public void onResult(boolean success, int fromPosition, int toPosition) {
                                        // The reward reaches the SDK only on success; a failed
                                        // result or a cancel leaves the SDK callback uncalled.
                                        if (success) {
                                            selectedIndex = index;
                                            callback.onDramaRewardArrived();
                                        }
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                });
                            }

                            @Override
                            public void onDPPageChange(int index, Map<String, Object> extraInfo) {
                                super.onDPPageChange(index, extraInfo);
                                // Cleared on every page change, before the page's index and title
                                // are recorded.
                                statisticsSent = false;
                                // Stored 0-based; onDPVideoPlay later copies it into
                                // selectedIndex.
                                currentIndex = (int) extraInfo.get("index") - 1;
                                setSelectionData(String.valueOf(extraInfo.get("title")), getNextIndex());
                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> extraInfo) {
                                super.onDPVideoPlay(extraInfo);
                                selectedIndex = currentIndex;
                                onVideoPrepared();
                                reportStatistics(getDrama(app.drama.detail2.DramaDetailCsjActivity.this).title, getDrama(DramaDetailCsjActivity.this).type);
                                fetchDramaOnce();
                            }

                            @Override
                            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                                super.onDPRequestFail(code, msg, extraInfo);
                                ToastUtil.showToast(msg);
                            }

                            @Override
                            public void onDramaSwitch(@Nullable Map<String, Object> extraInfo) {
                                // log is built but not used further.
                                String log = "onDramaSwitch:" + (extraInfo == null ? "" : extraInfo.get("drama_id"));
                                super.onDramaSwitch(extraInfo);
                                saveProgress();
                                // Progress is saved for the current drama first. A positive
                                // drama_id then goes to setDramaId, which requests that drama
                                // again; for example, 42 becomes setDramaId("42") and then
                                // requestDrama2.
                                long dramaId = extraInfo == null ? -1 : Long.valueOf((long) extraInfo.get("drama_id"));
                                if (dramaId > 0) {
                                    setDramaId(String.valueOf(dramaId));
                                }

                            }
                        })
                );

    }

    @Override
    public void setDramaId(String dramaId) {
        super.setDramaId(dramaId);
        requestDrama2();
    }

    @Override
    public void onDramaSetChanged(int index) {
        // Requires setupPlayer to have created the widget.
        widget.setCurrentDramaIndex(index);
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }
}
