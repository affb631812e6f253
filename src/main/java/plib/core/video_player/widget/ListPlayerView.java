/*
 * Plays a vertical list of episodes, one video at a time. Pages come from the adapter given to
 * setupAdapter. The URLs come from setVideoUrls and are matched to pages by index. Each time a
 * page is selected, play() moves the single player into that page's layout and starts its URL. It
 * then reports the change to the PagerListener and tells the PlayerItemListener about the bind and
 * the prepare. The current field holds the page being played; it is -1 until the first page plays.
 */
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import playeritem.PlayerItem;
import playeritem.PlayerItemListener;

/**
 * A vertical pager of episodes: each page comes from the given adapter, and the current page plays its URL in one
 * shared MyVideoView put at the bottom of the page's layout.
 */
public class ListPlayerView extends FrameLayout {

    /** onItemAction's event once the current video is prepared. */
    public static final int EVENT_PREPARED = 2004;

    private final ViewPager2 pager;
    private final MyVideoView videoView;
    private List<String> urls = new ArrayList<>();
    private PlayerItemListener itemListener;
    private PagerListener pagerListener;
    private boolean scrollPreviousEnable = true;
    private int current = -1;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView = new MyVideoView(context);
        // The same player is removed from one page and added to the next, which detaches it from
        // the window; with auto-destroy on, each page change would tear the player down.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.initPlayer();
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // With scrolling back disabled, a swipe to an earlier page is pushed back to the
                // page being played.
                if (!scrollPreviousEnable && position < current) {
                    pager.setCurrentItem(current);
                } else {
                    play(position);
                }
            }
        });
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    public void setSupportHandPause(boolean support) {
        videoView.setSupportHandPause(support);
    }

    public void setupAdapter(RecyclerView.Adapter<?> adapter, PlayerItemListener listener) {
        itemListener = listener;
        pager.setAdapter(adapter);
    }

    public void setPagerListener(PagerListener listener) {
        pagerListener = listener;
    }

    public void setVideoUrls(List<String> videoUrls) {
        // A null list is treated as empty, so play() finds no URL and shows no video.
        urls = videoUrls == null ? new ArrayList<>() : videoUrls;
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    public void setCurrent(int index) {
        // Changing the pager's item reaches play() through onPageSelected; when the pager is
        // already on that page no callback fires, so play() is called directly.
        if (pager.getCurrentItem() != index) {
            pager.setCurrentItem(index, false);
        } else {
            play(index);
        }
    }

    public void pause() {
        videoView.pause();
    }

    public void resume() {
        videoView.resume();
    }

    public void release() {
        videoView.destroy();
    }

    private void play(int index) {
        // ViewPager2 keeps its pages in its own RecyclerView, its first child; the holder is null
        // while the page is not laid out yet, so the call retries after the next layout pass.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(index);
        if (holder == null) {
            post(() -> play(index));
            return;
        }
        int old = current;
        current = index;
        // Only a real change is reported, with the index left behind; the first page reports
        // oldIndex -1.
        if (pagerListener != null && old != index) {
            pagerListener.onPageSelected(holder, index, old);
        }
        // current is updated before this check, so a page with no URL (index past the list) still
        // counts as selected.
        if (index >= urls.size() || !(holder.itemView instanceof ViewGroup)) {
            return;
        }
        // A view can have only one parent, so the player must leave its old page first; index 0
        // puts it beneath the page's own overlays.
        if (videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        ((ViewGroup) holder.itemView).addView(videoView, 0, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        PlayerItem item = new PlayerItem(index, urls.get(index));
        if (itemListener != null) {
            itemListener.onItemBind(holder, item, null);
        }
        videoView.setOnPrepared(() -> {
            // An event for a page that is no longer current is dropped.
            if (itemListener != null && current == index) {
                itemListener.onItemAction(holder, item, EVENT_PREPARED, null);
            }
        });
        videoView.setSource(item.url);
    }

    public interface PagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int index, int oldIndex);
    }
}
