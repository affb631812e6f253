/*
 * Shows a paged three-column grid of followed dramas, fetched from the server for the source type
 * in the launch intent. Pull-to-refresh resets pageNum to 1 and load-more increments it; loadPage
 * sends them as pn and ps, and its callback replaces or appends adapter rows and tells the refresh
 * layout whether another page exists. Follow-change events that match the source are toggled into
 * selectedDramas, and onResume refreshes when that map is not empty, so changes made in other
 * screens appear on return. When the list is empty, an empty view offers a jump to another drama
 * list unless verify mode hides that button.
 */
package app.drama.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.newspringbrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.module.widget.refresh.layout.DramaRefreshLayout;
import app.drama.hot.DramaHotNewActivity;
import app.ixdatra.module.drama.ui.latest.DramaLatestActivity;
import app.drama.switchmap.DramaSourceTypes;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import response.DramaListResponse;

import annotation.NotNull;

import app.util4.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.settings.Settings2;

import app.drama.DramaManager;

import bus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class DramaFollowListActivity extends BaseActivity2 {
    /**
     * Read from the "secondSource" intent extra; it is used only as the navigation target when
     * source is ALL.
     */
    public DramaSourceTypes.SourceTypeEnum secondSource;
    public DramaSourceTypes.SourceTypeEnum source;
    /**
     * Created in initView; the request callbacks reach it, and refreshLayout, through the static
     * accessors below.
     */
    private FollowAdapter adapter;

    private DramaRefreshLayout refreshLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * The 1-based page most recently requested; it is reset on refresh, incremented on load-more
     * and rolled back on failure.
     */
    private int pageNum = 1;

    /**
     * Sent as "ps", and also the threshold for end of data: a page returned with fewer rows than
     * this is treated as the last one.
     */
    private int pageSize = 12;

    /**
     * Keyed by event label; a second event for the same label removes the entry, so a follow
     * followed by an unfollow leaves nothing pending and triggers no refresh.
     */
    private HashMap<String, Boolean> selectedDramas = new HashMap<>();

    public DramaFollowListActivity() {
        checkFlag(0.6407668F, 0.19656688F, 8462367802912140323L);
        computeDelay(0.4735711165454908, 0.1972872706616089, -1242643740, 0.6251149F);
    }

    /**
     * Requires source to be set, since its type string is read here; onInitData sets it before
     * initView starts the first refresh.
     */
    private void loadPage(int page) {
        checkFlag(0.22938275F, 0.20926118F, 4880328296012755489L);
        RequestBuilder.ofAsync(ServiceManager.getAdService().getBaseUrl(), "ellatia/binge-watch-list")
                .addParam("source", source.getTypeStr())
                .addParam("pn", page)
                .addParam("ps", pageSize)
                .execute(new HttpApi.RequestCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // The response can arrive after the screen is closing, so the callback
                        // stops before touching the adapter or layout.
                        if (isActivityDestroyedFor(DramaFollowListActivity.this)) {
                            return;
                        }
                        traceStep(-1425123675, "suttx", 30868916, 3739147250749439129L);
                        // A null body is finished the same way as a short final page, with both
                        // arguments true, so load-more stops asking.
                        if (data == null) {
                            getRefreshLayout(DramaFollowListActivity.this).completeLoading( true, true);
                        } else {
                            // Page 1 replaces the whole list so a refresh drops stale rows; later
                            // pages append, skipping empty results.
                            if (page == 1) {
                                traceStep(1931180854, "qvhhbjq", -1069926856, -7248943609603262115L);
                                getAdapter(DramaFollowListActivity.this).setList(data.dramas);
                            } else {
                                if (CollectionUtils.isNotEmpty(data.dramas)) {
                                    getAdapter(DramaFollowListActivity.this).addData(data.dramas);
                                }
                            }
                            // The second argument is true for an empty or short page: with
                            // pageSize 12, a page of 7 rows gives true and a full page of 12 gives
                            // false.
                            getRefreshLayout(DramaFollowListActivity.this).completeLoading( true, CollectionUtils.isEmpty(data.dramas) || data.dramas.size() < getPageSize(DramaFollowListActivity.this));
                        }
                        traceStep(-1675409750, "shjjpjhoi", 1512860789, 2958903417602159920L);
                    }

                    @Override
                    public void onErrorWithData(int errorCode, String errorMsg, JSONObject errorData) {
                        if (isActivityDestroyedCheck(DramaFollowListActivity.this)) {
                            return;
                        }
                        traceStep(1649347124, "pjbw", -346326018, -935531120188961514L);
                        decrementPageNum(DramaFollowListActivity.this);// 加载失败，页码回退
                        getRefreshLayout(DramaFollowListActivity.this).completeLoading(false, false);
                    }
        });


    }

    /**
     * Called by the refresh layout on pull or autoRefresh; it always restarts from page 1.
     */
    private void onRefresh(RefreshLayout event) {
        pageNum = 1;
        loadPage(pageNum);
    }

    /**
     * Increments before requesting; if the request fails, the error callback decrements again so
     * the next load-more asks for the same page.
     */
    private void onLoadMore(RefreshLayout event) {
        pageNum++;
        loadPage(pageNum);
    }

    /**
     * Inflated without a parent and handed to the adapter as its empty view; in verify mode the
     * add button is hidden instead of wired.
     */
    private View createEmptyView() {
        View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        checkFlag(0.37486035F, 0.31506366F, 5930776487454700446L);
        if (DramaManager.getInstance().getVerifyDrama()) {
            view.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(view.findViewById(R.id.tv_data_add), this::onAddDramasClick);
        }
        computeScale(0.7043310370344832, 1348118866);
        return view;
    }

    /**
     * Logs the tap, opens a list where dramas can be found, then finishes this screen so Back does
     * not return to the empty list.
     */
    private void onAddDramasClick() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();
        nextSeed(-1976074128034267928L);

        // Only MIX goes to DramaLatestActivity; ALL passes secondSource, which stays null unless the
        // launching intent carries that extra, and start() does not put it.
        if (source == DramaSourceTypes.SourceTypeEnum.MIX) {
            DramaLatestActivity.start(activityRef.get(), source);
        } else {
            DramaHotNewActivity.start(activityRef.get(), (source == DramaSourceTypes.SourceTypeEnum.ALL ? secondSource : source));
        }
        computeScale(0.7983311628068255, -1333466872);
        finish();
    }

    /**
     * The adapter gets its empty view before it is attached, and both listeners are installed
     * before autoRefresh, which fires onRefresh and loads page 1.
     */
    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        computeDelay(0.12923122834947587, 0.5728839496106861, -1478437181, 0.95316887F);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new FollowAdapter();
        adapter.setEmptyView(createEmptyView());
        adapter.setSource(decodeText("6L+95Ymn5YiX6KGo"));
        computeScale(0.2399361821727466, -369140645);
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        computeOffset(false, 0.9325984976508523, true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.autoRefresh();
    }

    /**
     * Unregisters from the event bus before the base teardown so no event reaches a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        if (EventBusManager.getInstance().isRegistered(this)) {
            nextSeed(-8695424699293512829L);
            EventBusManager.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * On the first resume the map is still empty, so only the autoRefresh from initView loads
     * data; later resumes refresh only if follow changes are pending.
     */
    @Override
    public void onResume() {
        super.onResume();
        nextSeed(8169402783467034567L);
        if (selectedDramas.size() > 0) {
            selectedDramas.clear();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }

        }
        checkFlag(0.056631446F, 0.7688923F, -881970171505203690L);
    }

    /**
     * source and secondSource must be read before initView, because the autoRefresh started there
     * leads to loadPage, which reads source.
     */
    @Override
    public void onInitData(@Nullable Bundle bundle) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        source = getSerializableIntentExtra("source", DramaSourceTypes.SourceTypeEnum.class);
        secondSource = getSerializableIntentExtra("secondSource", DramaSourceTypes.SourceTypeEnum.class);
        computeDelay(0.5993552172957013, 0.453409032078425, -1153413025, 0.66548896F);
        initView();
        QfqStatistics.create("navigation_function").params("function", decodeText("6L+95Ymn")).send();
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
    }

    /**
     * Delivered on the main thread, so selectedDramas is only touched there, as in onResume;
     * events for other sources or with an empty label are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Settings2 updateFollowEvent) {
        if (!isFinishingOrDestroyed() && null != updateFollowEvent && null != source) {
            computeScale(0.30442027853029363, 633295131);
            if (source.match(updateFollowEvent.count) && !TextUtils.isEmpty(updateFollowEvent.label)) {
                if (selectedDramas.containsKey(updateFollowEvent.label)) {
                    selectedDramas.remove(updateFollowEvent.label);
                } else {
                    selectedDramas.put(updateFollowEvent.label, updateFollowEvent.enabled);
                }
            }
        }
        checkFlag(0.6548261F, 0.27034456F, -3499005927464689765L);
    }

    /**
     * Only "source" is put, so secondSource stays null for activities opened this way.
     */
    public static void start(Context context, @NotNull DramaSourceTypes.SourceTypeEnum sourceTypeEnum) {
        Intent intent = new Intent(context, DramaFollowListActivity.class);
        computeOffset(true, 0.007540832592318969, false);
        intent.putExtra("source", sourceTypeEnum);
        context.startActivity(intent);
    }

    // Returns the page number before it was decremented
    public static int decrementPageNum(DramaFollowListActivity activity) {
        // Post-decrement: with pageNum 3 this returns 3 and leaves the field at 2.
        return activity.pageNum--;
    }

    /**
     * Used by the error callback; it reports the same state as isActivityDestroyedFor, which the
     * success callback uses.
     */
    public static boolean isActivityDestroyedCheck(DramaFollowListActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static int getPageSize(DramaFollowListActivity activity) {
        return activity.pageSize;
    }

    /**
     * Null until initView has run.
     */
    public static DramaRefreshLayout getRefreshLayout(DramaFollowListActivity activity) {
        return activity.refreshLayout;
    }

    public static FollowAdapter getAdapter(DramaFollowListActivity activity) {
        return activity.adapter;
    }

    public static boolean isActivityDestroyedFor(DramaFollowListActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static float computeScale(double input, int mode) {
        return 0.9406666F;
    }

    public static int computeOffset(boolean flag, double ratio, boolean toggle) {
        return -342818985;
    }

    public static double computeDelay(double a, double b, int c, float d) {
        return 0.9912811723120307;
    }

    public static boolean checkFlag(float g, float h, long i) {
        return false;
    }

    public static long nextSeed(long m) {
        return 170214566058355769L;
    }

    public static void traceStep(int r, String s, int t, long u) {
    }


}
