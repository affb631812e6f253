/*
 * Shows a bottom panel for picking a drama episode: a row of page labels, each covering up to 30
 * episodes, above a three-column grid showing the episodes of the selected page. setData must run
 * first. It stores the full episode list, marks the episodes given as watched and builds one label
 * per page. showAtEpisode then slides the panel in and opens the page holding a given 1-based
 * episode. Tapping an episode reports its number to the registered listener and slides the panel
 * out. The view turns GONE when that hide animation ends. allItems, pageItems, currentPage and
 * pageTitleViews are shared state kept in step by setData, selectPage and showAtEpisode.
 */
package app.drama.core.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.newspringbrush.R;

import app.drama.VipManager;

import java.util.ArrayList;
import java.util.List;

import model.EpisodeItem;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

public class DramaSelectionView extends LifecycleFrameLayout {

    public DramaSelectionView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Needs the layout already inflated, because it looks up the grid by id. The adapter reads
     * pageItems, which stays null until the first selectPage, so getItemCount reports 0 until
     * then.
     */
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter<DramaSetViewHolder>() {

            @NonNull
            @Override
            public DramaSetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaSetViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.view_drama_selection_list_2_drama_set_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaSetViewHolder holder, int position) {
                // Guards against a bind arriving after pageItems was cleared or shrunk by a page
                // switch.
                if (pageItems.size() <= position) {
                    return;
                }
                EpisodeItem item = pageItems.get(position);
                QfqImageUtil.load(holder.coverView, item.coverUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));
                // The episode's number, not its grid position, goes into the encoded format string
                // handled by formatText.
                holder.titleView.setText(formatText("56ysJWTpm4Y=", item.number));
                // The overlay image is shown only for episodes not yet marked watched.
                holder.blockView.setVisibility(item.watched ? GONE : VISIBLE);
                // Reports the episode number to the listener, if one is set, before starting the
                // slide-out. The hide animation's end handler then sets the view GONE.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    if (changeListener != null) {
                        changeListener.onDramaSetChanged(item.number);
                    }
                    startHideAnimation();
                });
            }

            @Override
            public int getItemCount() {
                return pageItems == null ? 0 : pageItems.size();
            }
        });
    }

    private void startHideAnimation() {
        startAnimation(hideAnimation);
    }

    /**
     * forAllDo hands over each list position along with its value. Only the value is used, as an
     * index into allItems, so the position is ignored.
     */
    private void onSelectedItemEntry(int index, Integer value) {
        markItemWatched(value);
    }

    /**
     * Greys the old page label, darkens the new one and refills the reused pageItems list with the
     * slice [page*30, min((page+1)*30, size)). The adapter is then told the whole data set
     * changed. Example: with 65 episodes, page 2 shows subList(60, 65), which holds five items.
     */
    private void selectPage(int page, int scrollPosition) {
        pageTitleViews[currentPage].setTextColor(Color.parseColor("#979797"));
        currentPage = page;
        pageTitleViews[page].setTextColor(Color.parseColor("#222222"));
        if (pageItems == null) {
            pageItems = new ArrayList<>();
        }
        pageItems.clear();
        int end = (page + 1) * 30;
        if (end > allItems.size()) {
            end = allItems.size();
        }
        pageItems.addAll(allItems.subList(page * 30, end));
        adapter.notifyDataSetChanged();
        if (scrollPosition < 0) {
            scrollPosition = 0;
        } else if (scrollPosition >= end) {
            scrollPosition = end - 1;
        }
        recyclerView.scrollToPosition(scrollPosition);
    }

    /**
     * Tapping the label of the page already shown does nothing; any other label opens that page
     * scrolled to its top.
     */
    private void onPageTitleClick(int index) {
        if (currentPage == index) {
            return;
        }
        selectPage(index, 0);
    }

    private void markItemWatched(int index) {
        // Indexes outside 0..size-1 are ignored, so out-of-range callers never throw.
        if (index >= 0 && index < allItems.size()) {
            allItems.get(index).watched = true;
        }
    }

    /**
     * Caches the title, cover and watched-overlay views of one grid cell so binding skips repeated
     * lookups.
     */
    public class DramaSetViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private ImageView coverView;
        private ImageView blockView;

        public DramaSetViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            blockView = itemView.findViewById(R.id.iv_block);
        }
    }

    private void onTitleClick() {
        startHideAnimation();
    }

    private void onCancelClick() {
        startHideAnimation();
    }

    /**
     * Replaces the episode list and resets to page 0, but does not fill the grid. The grid is
     * filled only once showAtEpisode or a label tap calls selectPage. Every entry of watchedList
     * is an index into items; entries out of range are ignored by markItemWatched.
     */
    public void setData(List<EpisodeItem> items, List<Integer> watchedList) {
        allItems = items;
        currentPage = 0;
        if (watchedList != null && watchedList.size() > 0) {
            CollectionUtils.forAllDo(watchedList, this::onSelectedItemEntry);
        }
        final int itemPerPage = 30;
        // Rounds the page count up. Example: 65 items give 65/30 = 2 full pages, plus 1 because 65
        // % 30 = 5, for 3 pages.
        int pages = allItems.size() / itemPerPage + (allItems.size() % itemPerPage > 0 ? 1 : 0);
        pageTitleViews = new TextView[pages];
        LinearLayout pageTitleLayout = findViewById(R.id.ll_drama_label_layout);
        // Old labels are removed so that calling setData again does not duplicate the strip.
        pageTitleLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < pages; i++) {
            try {
                View view = inflate(getContext(), R.layout.view_drama_selection_list_2_drama_set_title, null);
                pageTitleViews[i] = view.findViewById(cn.widget.sdk.R.id.tv_title);
                int endPage = (i + 1) * itemPerPage;
                // Labels are 1-based and the last one is capped at the list size. Example: with 65
                // items the labels read 1-30, 31-60 and 61-65.
                pageTitleViews[i].setText(String.format("%d-%d", (i * itemPerPage + 1), endPage > allItems.size() ? allItems.size() : endPage));
                // A final copy of the loop counter is needed for the click lambda to capture it.
                final int index = i;
                QfqFunctionUtil.setClickEvent(pageTitleViews[i], () -> onPageTitleClick(index));
                pageTitleLayout.addView(view, layoutParams);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stays null until set; taps on an episode then only hide the panel.
     */
    private OnDramaSetChangeListener changeListener;

    public void setonChangeDramaSetListener(OnDramaSetChangeListener listener) {
        changeListener = listener;
    }

    /**
     * index is a 1-based episode number. The call returns early when there are no episodes, so the
     * panel is never shown empty.
     */
    public void showAtEpisode(String title, int index) {
        if (CollectionUtils.isEmpty(allItems)) {
            return;
        }
        setTextViewFormat(R.id.tv_drama_selection_title, "5ZCI6ZuGwrfjgIolc+OAi+esrCVk6ZuG", title, index);
        setVisibility(VISIBLE);
        startAnimation(showAnimation);
        // Maps the episode number to a page and a position within it. Example: index 45 gives page
        // (45-1)/30 = 1, and then 45 - (1 + 30) = 14, the 15th cell of the page labelled 31-60.
        int page = (index - 1) / 30;
        pageTitleViews[currentPage].setTextColor(Color.parseColor("#979797"));
        currentPage = page;
        index -= 1 + page * 30;
        selectPage(page, index);
    }

    /**
     * Marks the half-open range [begin, end) as watched, with end capped at the list size. A
     * negative begin is skipped index by index by markItemWatched. Only the model changes; rows
     * show the new state the next time they are bound.
     */
    public void markRangeWatched(int begin, int end) {
        if (allItems == null) {
            return;
        }
        if (end > allItems.size()) {
            end = allItems.size();
        }
        // When VipManager reports the membership as expired, the given range is ignored and every
        // episode is marked watched.
        if (VipManager.getInstance().isExpired()) {
            end = allItems.size();
            begin = 0;
        }
        for (int i = begin; i < end; ++i) {
            markItemWatched(i);
        }
    }

    public interface OnDramaSetChangeListener {
        void onDramaSetChanged(int index);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private RecyclerView recyclerView;
    private TranslateAnimation showAnimation, hideAnimation;
    /**
     * Full episode list from setData; pageItems holds only the current 30-episode slice of it.
     */
    private List<EpisodeItem> allItems;
    private RecyclerView.Adapter<DramaSetViewHolder> adapter;
    private TextView[] pageTitleViews;
    /**
     * Index of the page whose label is highlighted; it also indexes pageTitleViews.
     */
    private int currentPage;
    private List<EpisodeItem> pageItems;

    /**
     * All other constructors funnel here. The layout must be inflated before the click handlers
     * and the grid look up their views.
     */
    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_selection_list, this);
        // Slides in from one own-height below its resting place over 500 ms.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        showAnimation.setDuration(500);
        // Mirrors the show animation by sliding down one own-height. The end handler below sets
        // the view GONE so the hidden panel stops taking touches.
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        hideAnimation.setDuration(500);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.view_cancel), () -> onCancelClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_title), () -> onTitleClick());
        initRecyclerView();
        // Being clickable, the panel consumes taps on its empty areas instead of letting them
        // reach views underneath.
        setClickable(true);
    }
}
