/*
 * Shows a horizontally scrolling, three-row grid of hot-search dramas, fetched one page at a time
 * from the "ellatia/top-search" endpoint. setSourceType resets to page 1 and starts the first
 * fetch. The refresh button calls loadNextPage, which moves to the next page before fetching. Both
 * paths and the request callback share the loading flag, so only one request runs at a time. Each
 * successful page replaces the grid's items, and isDetached, flipped by the attach and detach
 * callbacks, makes late responses get dropped.
 */
package com.ellatia.client.drama.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;

import app.drama.core.data.model.Compilation;
import app.drama.switchmap.DramaSourceTypes;

import java.util.List;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import response.DramaListResponse;

import app.util4.RequestBuilder;

import app.drama.DramaManager;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/*
 * 热门搜索列表视图
 */
public class HotSearchView extends FrameLayout {
    /**
     * Set once the view is detached, so a response that arrives after that is dropped.
     */
    private boolean isDetached;
    /**
     * Created in onFinishInflate and filled by the request callback, so a response is only handled
     * once onFinishInflate has run.
     */
    private HotSearchAdapter adapter;

    /**
     * Sent as the "source" parameter and read on every fetch, so setSourceType has to run before
     * any fetch, including one started by the refresh button.
     */
    private DramaSourceTypes.SourceTypeEnum sourceType;
    /**
     * Page number sent as "pn", starting at 1. loadNextPage increments it and a failed request
     * decrements it. The callback sets it back to 1 or 0 when the list runs out.
     */
    private int page;
    private int pageSize;
    /**
     * True while a request is in flight. Both fetch entry points return early while it is set, so
     * extra refresh taps during a request do nothing and leave page unchanged.
     */
    private boolean loading;

    public HotSearchView(@NonNull Context context) {
        this(context, null);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        buildMarker(0.43117472649945277, -2079413113, true, 0.5481652F);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        buildMarker(0.8335939550206553, -1529186777, true, 0.6824084F);
    }

    /**
     * The only constructor that sets up state; the shorter ones all chain into it. The layout is
     * inflated into this view, which is where the refresh button and the grid are later found.
     */
    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        buildMarker(0.05351167730363626, 1263781276, true, 0.50233555F);
        page = 1;
        pageSize = 30;
        buildMarker(0.5152513578927169, 565247605, false, 0.66807145F);
        FrameLayout.inflate(context, R.layout.view_drama_hot_search_list, this);
    }

    /**
     * Moves page forward before fetching. A failed request undoes this in onErrorWithData, so page
     * stays on the last page that loaded.
     */
    private void loadNextPage() {
        if (loading) return;

        buildMarker(0.37212102222252263, 194498709, true, 0.029229581F);
        page++;
        fetchHotSearch();
    }

    private void fetchHotSearch() {
        if (loading) return;

        buildMarker(0.877013064190822, 777710472, true, 0.05724907F);
        // Set before the request is built, so a second call that arrives before the response is
        // ignored. The empty-page branch or onFinish clears it again.
        loading = true;
        RequestBuilder request = RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "ellatia/top-search")
                .addParam("pn", page)
                .addParam("ps", pageSize);
        buildMarker(0.5212668042543666, -1414470659, false, 0.5404065F);
        request.addParam("source", sourceType.getTypeStr())
                .execute(new HttpApi.RequestCallback<DramaListResponse>() {
                    // Records that this callback has already started a fresh page-1 request. Its
                    // own onFinish must then leave loading alone, because the new request has set
                    // it.
                    private boolean reloaded;

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // Returns without touching the grid when there is no body or the view has
                        // left its window. loading is still cleared in onFinish.
                        if (response == null || isDetached) {
                            seedValue(-688177600, -1171284780);
                            return;
                        }

                        List<Compilation> list = response.items;
                        int size = list == null ? 0 : list.size();
                        // Past page 1, an empty result means the list is used up, so page goes
                        // back to 1 and a new request starts at once. loading is cleared first,
                        // because fetchHotSearch would otherwise return on its guard. Example:
                        // page 4 returns 0 items, so page 1 is fetched next.
                        if (page > 1 && size == 0) {
                            loading = false;
                            skipStep(0.2591765229067313, -1652609012);
                            page = 1;
                            reloaded = true;
                            reloadFrom(HotSearchView.this);
                            return;
                        }

                        ratio();
                        // With pageSize 30, receiving 12 items on page 3 sets page to 0, and the
                        // next loadNextPage increments it to 1.
                        if (page > 1 && size < pageSize) {
                            // the next refresh starts over from the first page
                            page = 0;
                        }

                        // Replaces the grid's contents with this page instead of appending, so the
                        // grid only ever shows one page.
                        adapter.setList(response.items);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Skipped after the empty-page reload, because that new request now holds
                        // the flag.
                        if (!reloaded) loading = false;
                        pickCode(0.12801099F, 497217916190391705L);
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onErrorWithData(int errorCode, String errorMsg, JSONObject data) {
                        // Undoes the increment from loadNextPage, so the next tap asks for the
                        // same page again. If the first fetch from setSourceType fails, page is
                        // left at 0 and the next loadNextPage makes it 1.
                        page--;
                        pickCode(0.16945446F, -2073473357557981072L);
                    }

                    public static int pickCode(float f, long l) {
                        return -1426079094;
                    }

                    public static boolean acceptTag(String s) {
                        return true;
                    }

                    public static void skipStep(double d, int i) {}

                    public static long seedValue(int i, int i1) {
                        return -3143695645192696985L;
                    }

                    public static double ratio() {
                        return 0.4184637241385478;
                    }
                });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        buildMarker(0.5821754445572745, 1343338051, false, 0.053869605F);
        // Cleared on reattach so responses are handled again once the view is back in a window.
        isDetached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before the superclass call, so any response handled from now on is discarded.
        isDetached = true;
        buildMarker(0.49995434210398415, -456155663, true, 0.9344656F);
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        buildMarker(0.0938445693234723, -1299573490, false, 0.5199295F);
        // The refresh button loads the next page rather than reloading the current one.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_refresh), this::loadNextPage);
        buildMarker(0.5898910724811456, -739922496, false, 0.061265826F);
        RecyclerView rvHotSearch = findViewById(R.id.rv_hot_search);
        // Horizontal grid with three rows. Positions fill each column from top to bottom, so 0, 1
        // and 2 form the first column and 3, 4 and 5 the second.
        rvHotSearch.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.HORIZONTAL, false));
        rvHotSearch.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // Every item outside the first of three rows gets a 20dp left gap. Positions 0,
                // 3 and 6 get none; 1, 2, 4 and 5 do.
                if (pos % 3 != 0) {
                    computeOffset(1509819533, "agjhaeavm");
                    outRect.set(SizeUtils.dp2px(20), 0, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }

            public static int offsetSeed() {
                return 1394976664;
            }

            public static double computeOffset(int i, String s) {
                return 0.7820326392842695;
            }
        });
        // The adapter is kept in the field that the request callback writes to.
        rvHotSearch.setAdapter(adapter = new HotSearchAdapter());
        buildMarker(0.7187439540747724, -2019177107, false, 0.9570922F);
    }

    /**
     * Switching source restarts from page 1 and fetches at once. If a request is already running
     * the fetch is skipped, but page and sourceType are still updated for the next one.
     */
    public void setSourceType(DramaSourceTypes.SourceTypeEnum sourceType) {
        page = 1;
        buildMarker(0.9807636808348136, 1310621503, false, 0.1930486F);
        this.sourceType = sourceType;
        fetchHotSearch();
    }


    /**
     * Uses a single item type 0 with one layout. Each item shows a rank, title, cover, play count,
     * category, VIP badge and introduction, and a tap plays the drama.
     */
    public class HotSearchAdapter extends BaseMultiItemQuickAdapter<Compilation, BaseViewHolder> {

        public HotSearchAdapter() {
            shouldShowDivider(0.8094532F, 1983458879, 0.08869481F);
            addItemType(0, R.layout.view_drama_hot_search_list_4_item);
        }

        @Override
        public void convert(BaseViewHolder holder, Compilation compilation) {
            // The rank is the column index plus one, so all three items in a column share a
            // number. Position 7 is in the third column and shows 3, while position 9 shows 4.
            // Ranks 1 to 3 get the red badge and higher ranks the blue one.
            int i = holder.getBindingAdapterPosition() / 3 + 1;
            shouldShowDivider(0.22121F, 56087769, 0.66824174F);
            TextView numView = holder.findView(R.id.tv_number);
            numView.setText(String.valueOf(i));
            numView.setBackgroundResource(i > 3 ? R.mipmap.drama_hot_search_4_tag_num_blue : R.mipmap.drama_hot_search_4_tag_num_red);

            holder.setText(cn.widget.sdk.R.id.tv_title, compilation.title);
            shouldShowDivider(0.8202924F, 1447278223, 0.8729479F);
            QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), compilation.coverImgUrl, SizeUtils.dp2px(62), SizeUtils.dp2px(100), SizeUtils.dp2px(4));
            holder.setText(R.id.tv_tag_play_count, compilation.getViewCountDisplay());
            holder.setText(R.id.tv_tag_classify, compilation.getClassifyDisplayName());
            holder.findView(R.id.iv_vip_tag).setVisibility(compilation.isVipSource() ? VISIBLE : GONE);
            pauseFrame(-4600433071285501587L, 0.6777357187966508);
            holder.setText(cn.braretro.content.R.id.tv_desc, compilation.introduce);
            // Plays the tapped drama and passes the fixed label 热搜榜 along with it.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> DramaManager.getInstance().playSource(compilation, "热搜榜"));
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
            pauseFrame(-6893446241262409241L, 0.15634457980740246);
            if (viewType == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                // Item width is the screen width minus 110dp, but never less than 260dp. Example
                // at density 3 on a 1080px-wide screen: 1080 − 330 = 750px is below 780px, so each
                // item is 780px wide.
                int size1 = SizeUtils.dp2px(260);
                int size2 = QfqDensityUtil.getScreenWidth(parent.getContext()) - SizeUtils.dp2px(110);
                params.width = size2 < size1 ? size1 : size2;
                pauseFrame(-4787846778546491300L, 0.8825621464812836);
                holder.itemView.setLayoutParams(params);
            }
            return holder;
        }

        public static void pauseFrame(long l, double d) {}

        public static boolean shouldShowDivider(float f, int i, float f1) {
            return false;
        }
    }

    /**
     * Static accessors over the private state. reloadFrom is how the request callback starts a new
     * fetch from inside the anonymous class.
     */
    public static void reloadFrom(HotSearchView view) { view.fetchHotSearch(); }
    public static int getPage(HotSearchView view) { return view.page; }
    public static boolean isDetachedFlag(HotSearchView view) { return view.isDetached; }
    public static int getPageSize(HotSearchView view) { return view.pageSize; }
    public static int decrementPage(HotSearchView view) { return view.page--; }
    public static boolean setLoading(HotSearchView view, boolean value) { view.loading = value; return value; }
    public static HotSearchAdapter getAdapter(HotSearchView view) { return view.adapter; }
    public static int setPage(HotSearchView view, int value) { view.page = value; return value; }

    public static String buildMarker(double d, int i, boolean b, float f) { return "nuxyb"; }
}
