/*
 * Shows a vertically paged, one-item-at-a-time list of call-show videos inside a fragment and
 * loads more pages when the user pulls up. onCreateView reads the wrapped argument bundle into
 * showList and the paging fields, styles the header, then wires a PagingLayoutManager and
 * ShowDetailAdapter. The layout manager reports back through PageListener, so selecting a page
 * plays it and releasing a page stops it. showType, taken from the bundle, decides where the list
 * comes from, how the header looks, whether load-more is on and which request it sends. Ads are
 * gated by a static page-change counter shared by every instance and by a stored one-minute
 * expiry.
 */
package app.dialer.showdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialer.model.ShowBean;
import app.dialer.model.ShowSearchPage;
import app.dialer.model.ShowIndexData;
import app.dialer.callshow.widget.pager.PagingLayoutManager;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import ads.sdk.ServiceManager;

import app.common.WeakCache;

import app.util3.AdHelper;

import app.cache.DialerCache;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.dialer.ShowCallback;

import app.dialer.ShowDataManager;

import app.ads.display.AdDisplayManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseFragment;

import app.common.ExpiryPrefs;

import app.permission.PermissionHelper;

import reward.AdRewardManager;

import paging.PageListener;

public class CallShowDetailFragment extends BaseFragment implements PageListener {

    /**
     * Static, so page changes counted in one instance carry over to the next; showAdIfNeeded
     * subtracts the reward step instead of zeroing, keeping the remainder (step 3, counter 5 gives
     * 2).
     */
    private static int adCounter = 0;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PagingLayoutManager layoutManager;
    private ShowDetailAdapter adapter;
    /**
     * Starts as the bundle's position and is updated in onPageSelected; onInitComplete and
     * onDestroy read it to play or stop that page.
     */
    private int currentPos;
    private List<ShowBean> showList;
    private boolean released;
    private String searchKey;
    /**
     * Read only for showType 4, to decide whether load-more starts enabled.
     */
    private boolean hasNextPage;
    private int labelId = 1;
    /**
     * Last page number loaded; both load methods pre-increment it for the request and decrement it
     * again on any unsuccessful outcome, so a retry asks for the same page.
     */
    private int currentPn = 1;
    private final int maxPageSize = 100;
    /**
     * Stays 1 when no argument bundle is present.
     */
    private int showType = 1;
    private ImageButton backButton;
    private TextView titleView;


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_detail_activity;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * Every branch forwards to the adapter only when it exists; request 100 with result 1000 is
     * the answer from the guide screen started in checkAdOnStart.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            if (adapter != null) {
                adapter.onWriteSettingsResult();
            }
            // The statistic is sent only when the setting permission is actually held after
            // returning.
            if (PermissionHelper.getDefault().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing").params("dialer_permission", "修改系统设置")
                        .send();
            }
        } else if (requestCode == 100) {
            if (resultCode == 1000) {
                if (adapter != null) {
                    adapter.onSetRingClicked();
                }
            }
        } else if (requestCode == 1050) {
            if (adapter != null) {
                adapter.recheckPermissions();
            }
        } else if (requestCode == 1010 && resultCode == 1011) {
            if (adapter != null) {
                adapter.onPlayClicked();
            }
        }else if (requestCode == 1060) {
            if (adapter != null) {
                adapter.requestVideoPermission(true);
            }
        }
    }

    /**
     * Order matters: views must be found before loadShowData touches refreshLayout, and
     * loadShowData must set showType, showList and currentPos before updateHeader and
     * setupRecycler read them.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        setBackClick();
        loadShowData();
        updateHeader();
        setupRecycler();
        checkAdOnStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the video of whichever page was last selected.
        releasePage(currentPos);
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks the adapter to release its video holder.
        refreshOnResume();
    }

    /**
     * Stops the page that left the screen, then may show an ad, but only for showType 1 once the
     * dialer cache is initialized and the stored expiry has passed.
     */
    @Override
    public void onPageRelease(boolean isNext, int position) {
        String r = "onPageRelease:" + position;
        releasePage(position);
        if (ServiceManager.getAppInfo() != null && ServiceManager.getAppInfo().isDialerEnabled()) {
            if (showType == 1 && DialerCache.initialized && ExpiryPrefs.isExpired(getApplicationContext(), "next_play_dialer_video_expired")) {
                showAdIfNeeded();
            }
        }
    }

    @Override
    public void onInitComplete() {
        String r = "onInitComplete:" + currentPos;
        // Plays the page at currentPos, the one setupRecycler scrolled to.
        playItem(currentPos);
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Counting only real changes means re-selecting the same page never moves toward an ad.
        if (currentPos != position) {
            adCounter++;
        }
        currentPos = position;
        String r = "onPageSelected:" + currentPos;
        playItem(position);
        // Partial rebinds with a payload update the selected item for every type except 1; type 11
        // receives a second payload as well.
        if (showType != 1) {
            adapter.notifyItemChanged(position, "刷新播放按钮");
        }
        if(showType==11){
            adapter.notifyItemChanged(position, "更新布局");
        }
    }

    private void setBackClick() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
    }

    private void findViews() {
        recyclerView = findViewById(R.id.detail_recyclerview);
        refreshLayout = findViewById(R.id.detail_refresh_layout);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
    }


    /**
     * Types 1 to 4 and the fallback differ only in the back icon, while 7 and 11 hide the button
     * but keep its space; the title shows only for 5, 7 and 10, with 5 getting its own text.
     */
    private void updateHeader() {
        if (showType == 1) {
            backButton.setImageResource(R.drawable.pub_call_show_back);
        } else if (showType == 2
                || showType == 3
                || showType == 4) {
            backButton.setImageResource(R.drawable.pub_call_show_back_circle_icon);
        }else if (showType == 7
                || showType == 11) {
            backButton.setVisibility(View.INVISIBLE);
        } else {
            backButton.setImageResource(R.drawable.pub_call_show_back_icon);
        }
        if (showType == 5 || showType == 7 || showType == 10 ) {
            titleView.setVisibility(View.VISIBLE);
            if(showType == 5){
                titleView.setText("自制来电秀");
            }else{
                titleView.setText("来电视频");
            }
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    private void refreshOnResume() {
        if (adapter != null) {
            adapter.releaseVideoHolder();
        }
    }

    /**
     * Rebuilds showList from the arguments; for every type except 1, load-more is first switched
     * off and only some cases turn it back on.
     */
    private void loadShowData() {
        if (showList == null) {
            showList = new ArrayList<>();
        }
        showList.clear();
        Bundle bundle = null;
        if (getArguments() != null) {
            bundle = getArguments().getBundle("argument_bundle");
        }
        if (bundle != null) {
            showType = bundle.getInt("DIALER_SHOW_TYPE", 1);
            if (showType == 1) {
                // Type 1 replaces the cleared list with the bundle's list rather than adding to
                // it, so nothing collected above survives.
                showList = (List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
            } else {
                currentPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                searchKey = bundle.getString("BUNDLE_SEARCH_KEY");
                hasNextPage = bundle.getBoolean("BUNDLE_NEXT_PAGE");
                refreshLayout.setEnableLoadMore(false);
                switch (showType) {
                    case 2:
                    case 5: {
                        Object cacheObject = WeakCache.getInstance().get("LOCAL_VIDEO");
                        if (cacheObject != null) {
                            try {
                                // If the cached object is not a List the exception is printed and
                                // showList stays as it was.
                                List<ShowBean> list = (List<ShowBean>) cacheObject;
                                showList.addAll(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                    case 3:
                        showList = (List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                        break;
                    case 6:
                    case 9:
                        Object cacheObject1 = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                        if (cacheObject1 != null) {
                            try {
                                List<ShowBean> list1 = (List<ShowBean>) cacheObject1;
                                showList.addAll(list1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // These re-read the same keys already read above, so the values do not
                        // change.
                        currentPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                        labelId = bundle.getInt("BUNDLE_LABEL_ID");
                        currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                        refreshLayout.setEnableLoadMore(true);
                        break;
                    case 4:
                        Object object = WeakCache.getInstance().get("SEARCH_DATA");
                        if (object != null) {
                            try {
                                List<ShowBean> searchShows = (List<ShowBean>) object;
                                showList.addAll(searchShows);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Search results start with load-more only when the caller said another
                        // page exists.
                        if (hasNextPage) {
                            refreshLayout.setEnableLoadMore(true);
                        }
                        break;
                    case 7:
                    case 10:
                    case 11:{
                        Object object2 = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                        if (object2 != null) {
                            try {
                                List<ShowBean> videoList = (List<ShowBean>) object2;
                                showList.addAll(videoList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        labelId = bundle.getInt("BUNDLE_LABEL_ID");
                        currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                        refreshLayout.setEnableLoadMore(true);
                        break;
                    }
                    case 8:
                        showList.addAll((List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST"));
                        break;
                }
            }
        }
        // An empty or missing list closes the host only when it is a ShowDetailActivity;
        // onCreateView still goes on to build the header and recycler.
        if(showList==null||showList.size() == 0){
            if(getActivity()!=null && getActivity() instanceof ShowDetailActivity){
                getActivity().finish();
            }
        }

    }

    /**
     * Pull-to-refresh and automatic load-more are off, so more items arrive only when the user
     * pulls up while load-more is enabled. The player listener toggles load-more, refresh and
     * scrolling together. Type 4 pages through search results; types 1, 6, 7, 9 and 11 page
     * through the label index; any other type sends no request.
     */
    private void setupRecycler() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        layoutManager = new PagingLayoutManager(getContext(), 1);
        layoutManager.setPageListener(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShowDetailAdapter(this, showList, recyclerView, layoutManager, showType);
        adapter.setPlayerListener(isEnable -> setRefreshEnabled(isEnable));
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(currentPos);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshEvent) {
                if (showType == 4) {
                    loadSearchPage();
                } else if (showType == 1
                        || showType == 6
                        || showType == 7
                        || showType == 9
                        || showType == 11
                ) {
                    loadIndexPage();
                }
            }
        });
    }

    /**
     * Appends the next page of search results for searchKey.
     */
    private void loadSearchPage() {
        // currentPn is advanced before the request and moved back if the request fails.
        ShowDataManager.getInstance().searchShows(searchKey, ++currentPn, new ShowCallback<ShowSearchPage>() {
            @Override
            public void onSuccess(ShowSearchPage data) {
                if (data != null && data.getShow() != null && adapter != null) {
                    adapter.addItems(data.getShow());
                    refreshLayout.finishLoadMore(true);
                    // Load-more follows the server's next-page flag, so the last page turns it
                    // off.
                    if (data.isNextPage()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A null payload, a null show list or a missing adapter is treated like a
                    // failure: with currentPn at 2 the request asked for 3 and the field returns
                    // to 2.
                    currentPn--;
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure() {
                currentPn--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Same advance-and-roll-back paging as the search, but by labelId, and it never turns
     * load-more off by itself.
     */
    private void loadIndexPage() {
        ShowDataManager.getInstance().fetchShowList(labelId, ++currentPn, new ShowCallback<ShowIndexData>() {

            @Override
            public void onSuccess(ShowIndexData data) {
                if (data != null && data.getShow() != null && adapter != null) {
                    adapter.addItems(data.getShow());
                    refreshLayout.finishLoadMore(true);
                } else {
                    currentPn--;
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure() {
                currentPn--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Wraps the caller's bundle under the key that loadShowData unwraps, so callers put their keys
     * in argumentBundle, not in the fragment arguments.
     */
    public static CallShowDetailFragment newInstance(Bundle argumentBundle) {
        Bundle bundle = new Bundle();
        bundle.putBundle("argument_bundle", argumentBundle);
        CallShowDetailFragment fragment = new CallShowDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows an ad once the page-change count reaches the reward step. With step 3 and counter 4,
     * the ad matching the type is shown, a 60000 ms expiry is stored and the counter drops to 1. A
     * non-empty type matching none of the three still stores the expiry and lowers the counter
     * without showing anything.
     */
    private void showAdIfNeeded() {
        if (isFragmentDestory()) {
            return;
        }
        if (AdRewardManager.getInstance().isEnabled()) {
            if(adCounter>=AdRewardManager.getInstance().getRewardStep()) {
                String type = AdRewardManager.getInstance().getRewardType();
                if (!StringUtils.isEmpty(type)) {
                    if (type.equals("reward")) {
                        AdDisplayManager.loadRewardVideoByCode(getActivity(), getRewardTag(), null);
                    } else if (type.equals("fullscreen")) {
                        AdDisplayManager.showRewardVideo(getActivity(), getNewInteractionTag(), null);
                    } else if (type.equals("interaction")) {
                        AdDisplayManager.showInterstitialAd(getActivity(), 2, getInteractionTag(), false);
                    }
                    // Until this minute passes, onPageRelease skips showAdIfNeeded entirely, even
                    // though adCounter keeps rising.
                    ExpiryPrefs.setExpiry(getApplicationContext(), "next_play_dialer_video_expired", 60000L);
                    adCounter=adCounter - AdRewardManager.getInstance().getRewardStep();
                }
            }
        }
    }

    private void releasePage(int position) {
        // Once set, the flag is never cleared.
        if (!released) {
            released = true;
        }
        if (adapter != null) {
            adapter.stopVideoAt(position);
        }
    }

    private void pausePlayback() {
        if (adapter != null) {
            adapter.pauseVideo();
        }
    }

    private void playItem(int position) {
        if (adapter != null) {
            adapter.playVideoAt(position);
        }
    }

    /**
     * For showType 1 with the dialer enabled and initialized, opens the guide screen for result
     * 100 and calls the AdHelper method that matches the configured reward type, using the same
     * tags that showAdIfNeeded uses later.
     */
    private void checkAdOnStart() {
        if (ServiceManager.getAppInfo() != null && ServiceManager.getAppInfo().isDialerEnabled()) {
            if (showType == 1 && DialerCache.initialized) {
                DetailGuideActivity.startGuideForResult(this, 100);
                if (AdRewardManager.getInstance().isEnabled()) {
                    String type = AdRewardManager.getInstance().getRewardType();
                    if (!StringUtils.isEmpty(type)) {
                        if (type.equals("reward")) {
                            AdHelper.displayAd(getActivity(), getRewardTag());
                        } else if (type.equals("fullscreen")) {
                            AdHelper.showAdAt(getActivity(), getNewInteractionTag());
                        } else if (type.equals("interaction")) {
                            AdHelper.cacheAd(getActivity(), getInteractionTag());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns without touching the views once the fragment is destroyed; otherwise load-more,
     * refresh and page scrolling are all enabled or all disabled together.
     */
    private void setRefreshEnabled(boolean isEnable) {
        if (isFragmentDestory()) {
            return;
        }
        refreshLayout.setEnableLoadMore(isEnable);
        refreshLayout.setEnableRefresh(isEnable);
        layoutManager.setScrollEnabled(isEnable);
    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    private void onBackClick() {
        if(getActivity()!=null) {
            getActivity().finish();
        }
    }

    /**
     * Fixed placement tags; the fullscreen type uses this one both at start and in showAdIfNeeded.
     */
    private String getNewInteractionTag() {
        return "dialer_playvideo_newinteraction";
    }

    /**
     * Used for the interaction type, both when caching at start and when showing the interstitial.
     */
    private String getInteractionTag() {
        return "dialer_playvideo_interaction";
    }

    /**
     * Used for the reward type, both at start and when loading the reward video after page
     * changes.
     */
    private String getRewardTag() {
        return "dialer_playvideo_reward";
    }
}
