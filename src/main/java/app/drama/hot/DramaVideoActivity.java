/*
 * Shows a vertical list of Compilation items and, only when the source type is DRAMA_CDP, plays an
 * inline preview in one fully visible row. A single MyVideoView is moved between row containers:
 * the scroll listener and URL callbacks call updateVideoPlayback, which picks the row, and
 * releaseVideo, which detaches the player. playingPosition and videoContainer are the shared state
 * that these methods read and reset together. Follow-state events from the event bus are buffered
 * in followChanges and applied to the matching rows on the next onResume.
 */
package app.drama.hot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;

import app.drama.core.data.model.Compilation;
import cyvirio.xjb2.qaefm7.tpglhtfnk4.kpjnby0.hoey2.drama.DramaListAdapter;
import app.drama.switchmap.DramaSourceTypes.SourceTypeEnum;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.video_player.widget.MyVideoView;

import app.list.item.MultiItem;

import app.settings.Settings2;

import app.drama.DramaManager;

import bus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

/**
 * 点播源 列表
 */
public class DramaVideoActivity extends BaseDramaHotActivity {

    /**
     * Adapter position of the row now holding the player, or -1 when nothing plays; reset together
     * with videoContainer in releaseVideo.
     */
    private int playingPosition = -1;
    private FrameLayout videoContainer;
    private MyVideoView videoView;
    private LinearLayoutManager layoutManager;
    /**
     * Pending follow states keyed by compilationsId, filled by onFollowEvent and emptied entry by
     * entry in restoreFollowState.
     */
    private HashMap<String, Boolean> followChanges = new HashMap<>();

    /**
     * Passes the source type under the "source" extra.
     */
    public static void start(Context context, SourceTypeEnum sourceType) {
        Intent intent = new Intent(context, DramaVideoActivity.class);
        intent.putExtra("source", sourceType);
        context.startActivity(intent);
    }

    @Override
    public void onInitData(@Nullable Bundle bundle) {
        super.onInitData(bundle);

        // The check keeps a repeated init from registering this activity on the bus twice.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
    }

    @Override
    public void initAdapter() {
        adapter = new DramaListAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Built once and cached, so the scroll code queries the same manager that lays out the
        // list.
        if (layoutManager == null)
            layoutManager = new LinearLayoutManager(activityRef.get());
        return layoutManager;
    }

    @Override
    public void onListLoaded(List<Compilation> list) {
        // Tags every loaded item with type -2, one of the two types onRestoreItem accepts when
        // restoring follow state.
        for (Compilation item : list)
            item.setItemType(-2);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        int bottomPadding = SizeUtils.dp2px(15);
        int topPadding = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Only the first row gets top space; every row gets bottom space. For example,
                // position 0 gets 8dp on top and 15dp below, and position 3 gets 0dp on top and
                // 15dp below.
                outRect.set(0, position == 0 ? topPadding : 0, 0, bottomPadding);
            }
        });

        // The player and its scroll listener exist only for this source type, so videoView stays
        // null elsewhere and every playback method returns early.
        if (sourceType == SourceTypeEnum.DRAMA_CDP) {
            initVideoView();
        }
    }

    private void initVideoView() {
        videoView = new MyVideoView(activityRef.get());
        // The one view is removed from one row container and added to another, so it must survive
        // detaching; it is released only in onDestroy.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);
        videoView.initPlayer();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When scrolling stops, the full check runs even if something is playing,
                        // so a row that is now only partly visible loses the player.
                        updateVideoPlayback(false);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (playingPosition != -1 && videoContainer != null) {
                    // The playing row has left the visible range, so its player is stopped and
                    // detached before a new row is chosen.
                    if (playingPosition < layoutManager.findFirstVisibleItemPosition() || playingPosition > layoutManager.findLastVisibleItemPosition())
                        releaseVideo();
                }

                // Passing true makes this a no-op while a row still plays, so continuous scroll
                // events only start playback when nothing is playing.
                updateVideoPlayback(true);
            }
        });
    }

    private synchronized void updateVideoPlayback(boolean isScrolled) {
        if (videoView == null || !CollectionUtils.isNotEmpty(adapter.getData()))
            return;

        // During scrolling, an active preview is never switched to another row.
        if (isScrolled && playingPosition >= 0)
            return;

        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition < 0)
            return;
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        boolean next = true;
        // The current row is kept only if its container is fully visible and still holds the
        // player. A partly visible row is released. An empty container leaves next true, so a new
        // scan follows.
        if (playingPosition >= firstVisibleItemPosition && playingPosition <= lastVisibleItemPosition && videoContainer != null) {
            if (isContainerFullyVisible()) {
                next = videoContainer.getChildCount() > 0 ? false : true;
            } else
                releaseVideo();
        }

        if (!next)
            return;

        // Takes the first fully visible row, other than the current one, whose episode-0 URL is
        // already cached. For example, with rows 2 to 5 visible, row 2 clipped and row 3 cached,
        // playingPosition becomes 3.
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
            // The videoContainer field is overwritten for each candidate, because
            // isContainerFullyVisible reads that field.
            videoContainer = holder == null ? null : holder.findView(R.id.fl_video_container);
            if (videoContainer == null || !isContainerFullyVisible() || i >= adapter.getData().size())
                continue;

            Compilation compilation = (Compilation) adapter.getData().get(i);
            if (playingPosition == i)
                continue;

            String url = DramaManager.getInstance().getCachedUrl(compilation.compilationsId, 0);
            if (!TextUtils.isEmpty(url)) {
                playingPosition = i;

                videoContainer.addView(videoView);
                videoView.setSource(url);
                // Keeps a newly attached preview silent while the activity is paused.
                if (paused)
                    videoView.pause();
                break;
            }
        }
    }

    private void releaseVideo() {
        // Clears the position first, so scroll callbacks see nothing playing even before the view
        // is removed.
        playingPosition = -1;
        if (videoView != null)
            videoView.stopPlayback();
        if (videoContainer != null) {
            videoContainer.removeView(videoView);
            videoContainer = null;
        }
    }

    /**
     * 完全可见判断
     */
    private boolean isContainerFullyVisible() {
        Rect rect = new Rect();
        // Fills rect with the part of the container that is on screen, in its own coordinates;
        // videoContainer must be non-null here.
        videoContainer.getLocalVisibleRect(rect);

        // 判断View是否完全可见
        return rect.top == 0 && rect.bottom == videoContainer.getHeight();
    }

    @Override
    public void onMoreDataLoaded(List<Compilation> list) {
        super.onMoreDataLoaded(list);

        if (videoView != null) {
            for (Compilation drama : list) {
                // Fetches the episode-0 URL for each newly appended item, so that a later
                // updateVideoPlayback can find it cached.
                DramaManager.getInstance().fetchEpisodeUrl(drama.compilationsId, 0, url -> onPlayUrlReady(url));
            }
        }
    }

    private void onPlayUrlReady(String url) {
        if (!TextUtils.isEmpty(url) && !isFinishingOrDestroyed())
            updateVideoPlayback(true);
    }

    @Override
    public void onDestroy() {
        // Unregisters before releasing the player, so no follow event reaches the activity while
        // it is being torn down.
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }

        if (videoView != null)
            videoView.release();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (videoView != null)
            videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pushes buffered follow changes into the visible data only when some are pending.
        if (adapter != null && CollectionUtils.isNotEmpty(adapter.getData()) && followChanges.size() > 0) {
            CollectionUtils.forAllDo(adapter.getData(), (index, item) -> onRestoreItem(index, item));
        }

        if (videoView != null)
            videoView.resume();
    }

    private void onRestoreItem(int index, MultiItem item) {
        // 恢复item的追剧状态
        if (item.getItemType() == 0 || item.getItemType() == -2) {
            restoreFollowState((Compilation) item, index);
        }
    }

    /**
     * 恢复item的追剧状态
     */
    private void restoreFollowState(Compilation item, int index) {
        String compilationsId = item.compilationsId;
        if (followChanges.containsKey(compilationsId)) {
            item.isBingeWatch = followChanges.get(compilationsId);
            adapter.notifyItemChanged(index);

            // Each change is removed once applied, so it is not reapplied on a later resume.
            followChanges.remove(compilationsId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(Settings2 event) {
        if (!isFinishingOrDestroyed() && event != null) {
            // Handles only events whose count matches this list's source type; events with an
            // empty label are ignored.
            if (sourceType != null && sourceType.match(event.count)) {
                if (!TextUtils.isEmpty(event.label)) {
                    // A second event for the same label drops the pending entry instead of
                    // overwriting it; otherwise the enabled flag is recorded.
                    if (followChanges.containsKey(event.label))
                        followChanges.remove(event.label);
                    else
                        followChanges.put(event.label, event.enabled);
                }
            }
        }
    }
}
