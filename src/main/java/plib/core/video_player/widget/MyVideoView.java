package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * An inline video: plays a URL from the start, loops it, and pauses and resumes with its page (or, when hand pause is
 * on, with a tap). It lets its player go when detached from the window unless told to keep it.
 */
public class MyVideoView extends FrameLayout {

    private VideoView player;
    private boolean autoDestroy = true;
    private boolean supportHandPause;
    private Runnable onPrepared;

    public MyVideoView(Context context) {
        this(context, null);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (supportHandPause && player != null) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
    }

    public void initPlayer() {
        if (player == null) {
            player = new VideoView(getContext());
            player.setOnPreparedListener(mp -> {
                mp.setLooping(true);
                if (onPrepared != null) {
                    onPrepared.run();
                }
            });
            addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    public void setAutoDestroyOnDetachedFromWindow(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

    public void setSupportHandPause(boolean supportHandPause) {
        this.supportHandPause = supportHandPause;
    }

    /** Runs each time a source is prepared to play. */
    public void setOnPrepared(Runnable onPrepared) {
        this.onPrepared = onPrepared;
    }

    public void setSource(String url) {
        initPlayer();
        player.setVideoPath(url);
        player.start();
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null) {
            player.start();
        }
    }

    public void stopPlayback() {
        if (player != null) {
            player.stopPlayback();
        }
    }

    public void release() {
        stopPlayback();
    }

    public void destroy() {
        stopPlayback();
        removeAllViews();
        player = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoDestroy) {
            destroy();
        }
    }
}
