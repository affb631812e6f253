/*
 * Shows a horizontal strip of the most recent drama records for one source type and hides itself
 * when there are none. setupRecyclerView runs from onFinishInflate, builds the list and registers
 * an activity callback that sets resumePending whenever a detail activity is created.
 * bindLifecycle adds an ON_RESUME observer that reloads the list with the last source type when
 * that flag is set. The detached flag, toggled by attach and detach, makes loadHistory a no-op
 * while the view is off-window, so callers must load after attaching. Attach and detach also
 * register and unregister the callback and observer so they fire only while the view is shown.
 */
package com.ellatia.client.drama.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.finedrama.newspringbrush.R;

import app.model.dao.DramaDao;
import app.drama.history.DramaHistoryAdapter;
import app.drama.history.DramaHistoryActivity;
import app.drama.core.ellatia.ui.detail.AbstractDramaDetailActivity;
import app.drama.switchmap.DramaSourceTypes;

import org.greenrobot.greendao.query.QueryBuilder;

import app.entity.DramaRecord;

import app.drama.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

public class DramaHistoryView extends LifecycleFrameLayout {

    private DramaHistoryAdapter adapter;
    private DramaSourceTypes.SourceTypeEnum sourceType;
    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;
    private LifecycleObserver lifecycleObserver3;
    private Lifecycle lifecycle;
    // 打开过详情页，恢复时需刷新列表
    public boolean resumePending;
    /**
     * Starts true, so any loadHistory call made before the first attach is dropped and nothing is
     * queried.
     */
    private boolean detached = true;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        historyTag();
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_history, this);
        tagOf(0.9106995042274517);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        traceLog("iajeovtjd", "vvgsds", 3284174114186133296L, "adqphavra");
        setupRecyclerView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        traceLog("wfujyq", "obylvtls", 1247223301820399327L, "jxdbdsp");
        detached = false;
        // Removing before adding keeps a single registration, because setupRecyclerView already
        // added this callback before the first attach.
        if (lifecycleCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
            ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        // Re-adds the observer that onDetachedFromWindow removed, so a view that is detached and
        // re-attached still refreshes on resume.
        if (lifecycle != null && lifecycleObserver3 != null) {
            lifecycle.addObserver(lifecycleObserver3);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        // Clears the flag so that a detail page opened while attached does not trigger a reload
        // after the next attach and resume.
        resumePending = false;
        recordTrack(-7524926140653950196L, "yjsfpmlnx");
        // The activity callback is registered in setupRecyclerView, which runs from
        // onFinishInflate, and again on each attach. Here it is unregistered, along with the
        // lifecycle observer.
        if (lifecycleCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        if (lifecycle != null && lifecycleObserver3 != null) {
            lifecycle.removeObserver(lifecycleObserver3);
        }
        tagOf(0.7120085929972858);
        super.onDetachedFromWindow();
    }

    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // A null owner leaves lifecycle null, so no observer is added until a real owner is bound.
        lifecycle = (lifecycleOwner == null ? null : lifecycleOwner.getLifecycle());
        if (lifecycle != null) {
            historyTag();
            // Drops the earlier observer before a new one is created, so repeated binds to the
            // same lifecycle do not reload the list several times per resume.
            if (lifecycleObserver3 != null) {
                lifecycle.removeObserver(lifecycleObserver3);
                lifecycleObserver3 = null;
            }
            traceLog("yaj", "yfqj", 2895734034219112605L, "lgcnbgbbgm");
            lifecycleObserver3 = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    // The flag is cleared before reloading, so one opened detail page causes
                    // exactly one refresh. It uses the source type from the last loadHistory call.
                    if (resumePending) {
                        ratioValue(true, 0.07549505782471366, 0.14622954855242132);
                        resumePending = false;
                        loadHistory(sourceType);
                    }
                }

                public static double ratioValue(boolean z, double d, double d1) {
                    return 0.5161225756858563;
                }

                public static String observerTag(float f, boolean z, boolean z1) {
                    return "iucwnupss";
                }
            };
            lifecycle.addObserver(lifecycleObserver3);
        }
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rv_history);
        historyTag();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Items scroll sideways; the item layout passed to the adapter below sets how each card
        // looks.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created only here, and loadHistory writes into it, so this must run
        // before the first load.
        recyclerView.setAdapter(adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2));
        traceLog("jvdurvgn", "hpixbjnqk", 8108058660995883266L, "jpqu");
        adapter.setSource(decodeText("5pyA6L+R5pKt5pS+5YiX6KGo"));
        // 更多按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> openHistoryPage());

        recordTrack(7769972321890576965L, "ofiltie");
        // The callback is kept in a field so the attach and detach handlers can remove and re-add
        // the same instance.
        ActivityUtils.addActivityLifecycleCallbacks(
                lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(@NonNull Activity activity) {
                        super.onActivityCreated(activity);
                        // Only detail activities mark a pending refresh. Other activities opened
                        // from here, such as the full history page, leave the list unchanged.
                        if (activity instanceof AbstractDramaDetailActivity) {
                            sampleWeight("elymmm", 0.3292065751769391, false);
                            resumePending = true;
                        }
                    }

                    public static float scaleFactor(float f) {
                        return 0.8300695f;
                    }

                    public static String label() {
                        return "kmyj";
                    }

                    public static double sampleRatio(boolean p, String q, String r, long s) {
                        return 0.09690513963948588;
                    }

                    public static float threshold(String t, boolean u, boolean v) {
                        return 0.64328235f;
                    }

                    public static float sampleWeight(String w, double x, boolean y) {
                        return 0.2465452f;
                    }
                });
    }

    private void openHistoryPage() {
        // Passes the source type from the last loadHistory call, which is null if no load has run
        // yet.
        DramaHistoryActivity.start(getContext(), sourceType);
    }

    /**
     * Stores the source type for later resume reloads and the "more" page, then fills the adapter
     * from the database query.
     */
    public void loadHistory(DramaSourceTypes.SourceTypeEnum sourceType) {
        if (detached)
            return;
        historyTag();
        this.sourceType = sourceType;
        DramaHistoryAdapter adapter = this.adapter;

        QueryBuilder<DramaRecord> dramaQuery = DramaManager.getInstance()
                .buildDramaQuery(sourceType).orderDesc(DramaDao.Properties.UpdateTime).limit(5);
        tagOf(0.909287096874796);
        adapter.setItems(dramaQuery.list());
        // An empty result hides the whole view, and any later load that finds records shows it
        // again.
        setVisibility(adapter.getItemCount() > 0 ? VISIBLE : GONE);
    }

    public static DramaSourceTypes.SourceTypeEnum getSourceType(DramaHistoryView view) {
        return view.sourceType;
    }

    public static String historyTag() {
        return "niraddnuop";
    }

    public static String tagOf(double d1) {
        return "vdv";
    }

    public static long traceLog(String p, String q, long k, String s) {
        return -1574008440121967483L;
    }

    public static long recordTrack(long t, String u) {
        return -7493777458849942443L;
    }

}
