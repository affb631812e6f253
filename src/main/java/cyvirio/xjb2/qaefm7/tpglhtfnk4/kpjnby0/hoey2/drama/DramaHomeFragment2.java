/*
 * Shows one category of drama compilations as a paged list, laid out either as a single column
 * with one inline autoplaying preview or as a three-column grid. Subclasses pick the mode through
 * isNewDramaTab and isSelectedSource, and supply each page's request through getDataSource.
 * reloadData and onRefresh both go through loadPage, whose callback fills the adapter; in list
 * mode it also prefetches episode URLs, and each fetched URL triggers updatePlayingVideo. A single
 * video view is moved between row containers, with playingPosition and videoContainer tracking
 * where it sits, and scroll callbacks and EventBus events decide when it is attached or released.
 * Binge-watch flags arrive as events, wait in bingeWatchMap, and are written into items when the
 * fragment becomes visible.
 */
package cyvirio.xjb2.qaefm7.tpglhtfnk4.kpjnby0.hoey2.drama;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.module.widget.refresh.layout.DramaRefreshLayout;
import app.drama.core.data.model.CustomClassify;
import app.drama.core.data.model.Compilation;
import app.drama.detail2.DramaDetailActivity;
import app.drama.detail2.DramaDetailCsjActivity;
import app.drama.switchmap.DramaSourceTypes;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import plib.core.video_player.widget.MyVideoView;

import app.drama.feature.main.ui.home.RewardInfo;

import ads.sdk.HttpApi;

import response.DramaListResponse;

import app.util4.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.list.item.MultiItem;

import app.settings.Settings2;

import app.drama.DramaManager;

import org.greenrobot.eventbus.Subscribe;
import bus.EventBusManager;

import app.ui.base.BaseFragment;

/**
 * Abstract base: concrete tabs decide the layout mode and the request for each page.
 */
public abstract class DramaHomeFragment2 extends BaseFragment {

    private DramaRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    public DramaListAdapter adapter;

    public CustomClassify classify;
    public DramaSourceTypes.SourceTypeEnum sourceType;

    /**
     * Last requested page number: reloadData sets it to 1, it is raised before each refresh
     * request, and it is lowered again when that request fails.
     */
    public int page;
    /**
     * Threshold for the final page: a response with fewer items than this is reported to the
     * refresh layout as the last one.
     */
    public int pageSize = 12;

    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Pending binge-watch flags keyed by event label, which applyBingeWatch matches against
     * compilation ids; an entry is removed once it is applied or when a second event with the same
     * label arrives.
     */
    private HashMap<String, Boolean> bingeWatchMap = new HashMap<>();

    private int firstVisiblePosition;
    private int lastVisiblePosition;
    /**
     * Adapter index of the row holding the video view, or -1 (RecyclerView.NO_POSITION) when
     * nothing is attached.
     */
    private int playingPosition = -1;
    public MyVideoView videoView;
    private FrameLayout videoContainer;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2_4_tab_fragment;
    }

    @Override
    public boolean isPreloadEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        if (getArguments() != null) {
            classify = getArgument("classify", CustomClassify.class);
            sourceType = getArgument("source", DramaSourceTypes.SourceTypeEnum.class);
        }
        refreshLayout = findViewById(R.id.refreshLayout);
        // With load-more off, further pages are requested only through the refresh listener.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        recyclerView = findViewById(R.id.recyclerView);
        int itemSpace = SizeUtils.dp2px(8);//间隔
        if (isNewDramaTab()) {
            int bottomPadding = SizeUtils.dp2px(15);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            // The first row gets extra top spacing, and every row gets the same bottom gap.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    outRect.set(0, position == 0 ? itemSpace : 0, 0, bottomPadding);
                }
            });
            setupVideoPlayer();
        } else {
            int bottomPadding = SizeUtils.dp2px(20);
            int spanPadding = SizeUtils.dp2px(8);
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            // The placeholder item of view type -1, shown when the first page is empty, spans all
            // three columns; every other item takes one cell.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the adapter field, which is assigned below before any layout pass
                    // runs.
                    if (adapter.getItemViewType(position) == -1) {
                        return 3;
                    }
                    return 1;
                }
            });
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);//按列设置间隔值
                    // The column comes from the raw adapter position. For position 4, 4 % 3 = 1
                    // gives an 8dp left gap, and since it is past the first three it gets no top
                    // gap; positions 0 to 2 form the first row and get the top spacing.
                    outRect.set(position % 3 == 0 ? 0 : spanPadding, position < 3 ? itemSpace : 0, 0, bottomPadding);
                }
            });
        }
        recyclerView.setAdapter(adapter = new DramaListAdapter());
        if (isSelectedSource()) {
            adapter.setShowWatching(true);
            adapter.setShowRecommend(true);
            adapter.setShowHot(true);
        }
        adapter.setSource(isSelectedSource() ? "分类-精选" : isNewDramaTab() ? "分类-新剧上线" : "分类-其他");
        reloadData();
        // Only the new and selected tabs listen for events; the check prevents a second
        // registration, since setupVideoPlayer may already have registered this instance.
        if ((isNewDramaTab() || isSelectedSource()) && !EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        if (isSelectedSource()) {
            // Stored so onDestroy can remove it. When either detail activity closes, the selected
            // tab drops its pending flags and reloads page 1.
            ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    super.onActivityDestroyed(activity);
                    String cls = activity.getLocalClassName();
                    if ((DramaDetailCsjActivity.class.getName().equals(cls) || DramaDetailActivity.class.getName().equals(cls)) && isSelectedSource()) {
                        bingeWatchMap.clear();
                        reloadData();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registrations made while creating the view and destroys the player, which is
        // set not to destroy itself on detach.
        if (lifecycleCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
        if (videoView != null) {
            videoView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Pending flags are applied only when the fragment is visible, data is loaded and an entry
        // is waiting. The new tab walks every item; the selected tab checks only its first item,
        // and only for item types 0 or -2.
        if (isVisible && !isFragmentDestory() && adapter != null && CollectionUtils.isNotEmpty(adapter.getData()) && bingeWatchMap.size() > 0) {
            if (isNewDramaTab()) {
                CollectionUtils.forAllDo(adapter.getData(), this::applyBingeWatchItem);
            } else if (isSelectedSource()) {
                MultiItem firstItem = adapter.getData().get(0);
                if (firstItem.getItemType() == 0 || firstItem.getItemType() == -2) {
                    applyBingeWatch((Compilation) firstItem, 0);
                }
            }
        }
        if (videoView != null) {
            if (isVisible) {
                videoView.resume();
            } else {
                videoView.pause();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Overwrites the saved nested-fragment state with null, so a recreated fragment does not
        // restore child fragments from it.
        outState.putParcelable("android:support:fragments", null);
    }


    private void reloadData() {
        if (isFragmentDestory()) return;
        page = 1;
        loadPage(1);
    }

    /**
     * Page 1 replaces the adapter list and later pages append to it; results that arrive after the
     * fragment is destroyed are ignored.
     */
    public void loadPage(final int pageNo) {
        getDataSource(pageNo).execute(new HttpApi.RequestCallback<DramaListResponse>() {

            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override
            public void onErrorWithData(int errno, String message, JSONObject json) {
                if (isFragmentDestory()) return;
                // Rolls back the increment made by onRefresh, so the next pull retries the same
                // page.
                page--;
                refreshLayout.completeLoading(false, false);
            }

            @Override
            public void onSuccess(final DramaListResponse response) {
                if (isFragmentDestory()) return;
                // A null or empty response on page 1 shows a single placeholder item; on later
                // pages the existing list is kept.
                if (response != null && CollectionUtils.isNotEmpty(response.compilations)) {
                    if (isNewDramaTab()) {
                        for (Compilation item : response.compilations) {
                            // Type -2 marks list-mode items, which the binge-watch code treats
                            // like type 0.
                            item.setItemType(-2);
                            if (videoView != null) {
                                // One URL fetch per item; each non-empty result rechecks whether a
                                // preview can start, so playback begins once a visible row's URL
                                // is cached.
                                DramaManager.getInstance().fetchEpisodeUrl(item.compilationsId, 0, url -> onFetchUrl(url));
                            }
                        }
                    }
                    if (pageNo == 1) {
                        adapter.setList(response.compilations);
                    } else {
                        adapter.addData(response.compilations);
                    }
                } else {
                    if (pageNo == 1) {
                        // An anonymous MultiItem of type -1, which the grid spans to full width.
                        adapter.setList(CollectionUtils.newArrayList(new MultiItem[]{() -> -1}));
                    }
                }
                // The second argument is true when the page is null, empty or shorter than
                // pageSize. With pageSize 12, a page of 7 items is flagged and a page of 12 is
                // not.
                refreshLayout.completeLoading(true, response == null || CollectionUtils.isEmpty(response.compilations) || response.compilations.size() < pageSize);
            }

            private void onFetchUrl(String url) {
                if (!TextUtils.isEmpty(url) && !isFragmentDestory()) {
                    updatePlayingVideo(true);
                }
            }
        });
    }


    /**
     * Attaches the shared video view to the first fully visible row, in layout order, whose URL is
     * cached. With reCheck true it does nothing while something is already playing, so scroll and
     * URL callbacks only fill an empty slot; with false it re-evaluates the current row. It is
     * synchronized because both scroll callbacks and URL callbacks reach it.
     */
    public synchronized void updatePlayingVideo(boolean reCheck) {
        if (videoView == null || !CollectionUtils.isNotEmpty(adapter.getData())) {
            return;
        }
        String playUrl;
        // Reads as (reCheck && playingPosition < 0) || !reCheck.
        if (reCheck && playingPosition < 0 || !reCheck) {
            LinearLayoutManager localLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstPosition = localLinearLayoutManager.findFirstVisibleItemPosition();
            if (firstPosition < 0) {
                return;
            }
            int lastPosition = localLinearLayoutManager.findLastVisibleItemPosition();
            boolean canCreate;
            // A playing row still in range keeps playing if it is fully visible and its container
            // already holds a child; a partly hidden one is released so another row can take over.
            if (playingPosition >= firstPosition && playingPosition <= lastPosition && videoContainer != null) {
                if (isPlayerViewFullyVisible()) {
                    canCreate = videoContainer.getChildCount() <= 0;
                } else {
                    releasePlayerView();
                    canCreate = true;
                }
            } else {
                canCreate = true;
            }
            if (canCreate) {
                for (int index = firstPosition; index <= lastPosition; index++) {
                    BaseViewHolder helper = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(index);
                    videoContainer = helper == null ? null : helper.findView(R.id.fl_video_container);
                    if (videoContainer != null) {
                        if (isPlayerViewFullyVisible() && index < adapter.getData().size()) {
                            Compilation compilation = (Compilation) adapter.getData().get(index);
                            // Skips the row already playing. A row whose URL is not cached yet is
                            // passed over and can be picked up by a later callback.
                            if (playingPosition != index) {
                                playUrl = DramaManager.getInstance().getCachedUrl(compilation.compilationsId, 0);
                                if (!TextUtils.isEmpty(playUrl)) {
                                    playingPosition = index;
                                    videoContainer.addView(videoView);
                                    videoView.setSource(playUrl);
                                    // When the fragment is not visible, a newly attached view
                                    // starts paused.
                                    if (!visible) {
                                        videoView.pause();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(RewardInfo info) {
        if (info != null && videoView != null) {
            updatePlayerVisibility();
            if (playingPosition < 0) {
                updatePlayingVideo(false);
            }
        }
    }

    /**
     * Records the visible range and releases the player only once its row has left that range;
     * partly visible rows are handled in updatePlayingVideo.
     */
    private void updatePlayerVisibility() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        if (playingPosition != RecyclerView.NO_POSITION && videoContainer != null && (playingPosition < firstVisiblePosition || playingPosition > lastVisiblePosition)) {
            releasePlayerView();
        }
    }

    private void setupVideoPlayer() {
        videoView = new MyVideoView(getActivity());
        // The view is moved between row containers, so it must survive being detached; onDestroy
        // destroys it explicitly.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);
        videoView.initPlayer();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // A settled scroll does a full recheck, which can release a partly hidden
                        // preview and move it to another row.
                        updatePlayingVideo(false);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //手动滚动
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //自动滚动
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While scrolling, the preview is dropped as soon as its row leaves the visible
                // range, then an empty slot is filled if possible.
                refreshVisibility(DramaHomeFragment2.this);
                updatePlayingVideo(true);
            }
        });
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
    }

    /**
     * True only when the container is not clipped. For a 200px container with 50px hidden at the
     * top, the visible rect's top is 50, so the result is false.
     */
    private boolean isPlayerViewFullyVisible() {
        Rect mCurrentPlayerRect = new Rect();
        videoContainer.getLocalVisibleRect(mCurrentPlayerRect);
        String.format("top: %d, bottom: %d, height: %d, diff:%d", mCurrentPlayerRect.top, mCurrentPlayerRect.bottom, videoContainer.getHeight(), mCurrentPlayerRect.bottom - mCurrentPlayerRect.top);
        return mCurrentPlayerRect.top == 0 && mCurrentPlayerRect.bottom == videoContainer.getHeight();
    }

    /**
     * Detaches the shared view and clears both tracking fields, so the next updatePlayingVideo
     * treats every visible row as a candidate.
     */
    private void releasePlayerView() {
        playingPosition = RecyclerView.NO_POSITION;
        if (videoView != null) {
            videoView.release();
        }
        if (videoContainer != null) {
            videoContainer.removeView(videoView);
            videoContainer = null;
        }
    }

    public static void refreshVisibility(DramaHomeFragment2 fragment) {
        fragment.updatePlayerVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeWatchEvent(Settings2 event) {
        if (isFragmentDestory()) return;
        // Handled only by the list and selected tabs, and only when sourceType matches event.count
        // and the label is non-empty.
        if (event != null && (isNewDramaTab() || isSelectedSource()) && sourceType.match(event.count) && !TextUtils.isEmpty(event.label)) {
            // A second event for the same label cancels the pending one instead of replacing it:
            // enable followed by disable leaves no entry.
            if (bingeWatchMap.containsKey(event.label)) {
                bingeWatchMap.remove(event.label);
            } else {
                bingeWatchMap.put(event.label, event.enabled);
            }
        }
    }

    private void applyBingeWatchItem(int index, MultiItem item) {
        if (item.getItemType() == 0 || item.getItemType() == -2) {
            applyBingeWatch((Compilation) item, index);
        }
    }

    /**
     * Copies the pending flag into the item, redraws that row, then removes the entry so each flag
     * is applied only once.
     */
    private void applyBingeWatch(Compilation item, int index) {
        String compilationsId = item.compilationsId;
        if (bingeWatchMap.containsKey(compilationsId)) {
            item.isBingeWatch = bingeWatchMap.get(compilationsId);
            adapter.notifyItemChanged(index);
            bingeWatchMap.remove(compilationsId);
        }
    }

    abstract public boolean isSelectedSource();

    abstract public boolean isNewDramaTab();

    /**
     * Builds the request for the given page; loadPage executes it with its own callback.
     */
    abstract public RequestBuilder getDataSource(int pageNo);

    /**
     * Each pull asks for the next page rather than page 1: starting from page 1, the first pull
     * requests page 2 and appends it.
     */
    private void onRefresh(RefreshLayout layout) {
        loadPage(++page);
    }

    /**
     * Static accessors expose the fragment's private state and reload to callers outside the
     * class.
     */
    public static HashMap getBingeWatchMap(DramaHomeFragment2 fragment) {
        return fragment.bingeWatchMap;
    }

    public static void reloadDataFor(DramaHomeFragment2 fragment) {
        fragment.reloadData();
    }

    public static DramaRefreshLayout getRefreshLayout(DramaHomeFragment2 fragment) {
        return fragment.refreshLayout;
    }

}
