/*
 * Plays a video with an IjkMediaPlayer that draws onto the surface of a TextureView filling this
 * layout. The surface and the player appear independently, and whichever comes second attaches to
 * the other: either in the surface listener or in createPlayer and prepare. The expected call
 * order is setVideoPath, which replaces the player and sets its source, then prepare. Preparation
 * completes asynchronously in onPrepared, which fits the view to the video and starts playback.
 * Leaving the window stops and releases the player. Each rendered frame reports progress to an
 * optional listener.
 */
package app.callshow.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialer.show.util.AspectFitter;
import app.dialer.model.ShowBean;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import cache.VideoCacheProxy;

import vch.qqf.common.QfqStatistics;

public class VideoDialerView extends FrameLayout {

    public interface ProgressListener {

        /**
         * p is the position divided by the duration, and time is the raw position from the player.
         */
        void onProgress(float p, long time);
    }

    /**
     * Wraps the TextureView's SurfaceTexture while it exists; it is null before the texture is
     * available and after it is destroyed.
     */
    private Surface surface;
    private Context context;
    private TextureView textureView;
    /**
     * Null until setVideoPath, and again after stop, releasePlayer or a failed data source.
     */
    private IjkMediaPlayer player;
    private VideoCacheProxy proxy;
    private ProgressListener progressListener;

    public VideoDialerView(@NonNull Context context) {
        this(context, null);
    }

    public VideoDialerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {

        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int i, int i1) {
                // If a player already exists it gets the surface now; otherwise createPlayer
                // attaches it later.
                surface = new Surface(surfaceTexture);
                if (player != null) {
                    player.setSurface(surface);
                    VideoDialerView.this.fitViewToVideo(textureView, getMediaPlayer().getVideoWidth(), getMediaPlayer().getVideoHeight());
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int i, int i1) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                if (player != null) {
                    // The player is detached before the surface is released so it stops drawing
                    // into it. Returning true lets the TextureView release the SurfaceTexture.
                    player.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                }
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
                if (progressListener != null) {
                    if (player != null) {
                        long position = player.getCurrentPosition();
                        // For example, position 3000 with duration 12000 gives p = 0.25. A zero
                        // duration gives NaN or Infinity, because this is float division.
                        float p = position / (float) player.getDuration();
                        progressListener.onProgress(p, position);
                    }
                }
            }
        });

        // The same proxy serves remote paths in setVideoPath and the cache check in reportShow.
        proxy = new VideoCacheProxy(context);

        addView(textureView);
    }

    private void createPlayer() {

        player = new IjkMediaPlayer();
        // Because onPrepared starts playback, a successful prepare leads straight to playing.
        player.setOnPreparedListener(this::onPrepared);

        if (surface != null) {
            player.setSurface(surface);
        }
    }

    private void onPrepared(IMediaPlayer iMediaPlayer) {
        if (player != null) {
            fitViewToVideo(textureView, player.getVideoWidth(), player.getVideoHeight());
            player.start();
        }
    }

    public IjkMediaPlayer getMediaPlayer() {
        return player;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    @Override
    public void onDetachedFromWindow() {
        // After detaching, the player is null, so playing again needs setVideoPath and prepare.
        stop();
        super.onDetachedFromWindow();
    }

    /**
     * This applies only to the current player. A player created by a later setVideoPath does not
     * inherit looping.
     */
    public void setLooping(boolean looping) {
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setOnVideoProgressUpdateListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public void setVideoPath(String videoPath) {
        try {
            releasePlayer();
            createPlayer();
            // Any path containing "http" anywhere goes through the cache proxy; all other paths
            // are handed to the player as they are.
            if (!videoPath.contains("http")) {
                player.setDataSource(videoPath);
            } else {
                player.setDataSource(proxy.getProxyUrl(videoPath));
            }
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    private boolean isHostDestroyed() {
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // A context that is not an Activity counts as a live host.
        return activity != null && (activity.isDestroyed() || activity.isFinishing());
    }

    // Centers the view and sizes it to fit the video inside this layout.
    public void fitViewToVideo(View view, int videoWidth, int videoHeight) {

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Until the layout is measured and both video dimensions are positive, the view's layout
        // parameters stay unchanged.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0 && videoWidth > 0 && videoHeight > 0) {
            Pair<Integer, Integer> sizes = AspectFitter.fitSize(
                    new Pair<>(getMeasuredWidth(), getMeasuredHeight()),
                    new Pair<>(videoWidth, videoHeight)
            );
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = sizes.first;
            layoutParams.height = sizes.second;
            view.setLayoutParams(layoutParams);
        }
    }

    public void stop() {
        try {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void prepare() {

        // If the host activity is destroyed or finishing, the player is released instead of
        // prepared.
        if (isHostDestroyed()) {
            stop();
        } else {
            if (player != null) {
                if (surface != null) {
                    player.setSurface(surface);
                }
                player.prepareAsync();
            }
        }
    }

    public void reset() {
        if (player != null) {
            player.reset();
        }
    }

    public void reportShow(ShowBean dialer) {
        QfqStatistics.create("dialerShow")
                .params("dialer_id", dialer.getId())
                .params("dialer_title", dialer.getTitle())
                .params("dialer_cache", dialer.isLocalData() || proxy != null && proxy.isCached(dialer.getVideo()))
                .send();
    }

    public boolean isPlaying() {
        if (player != null) return player.isPlaying();
        return false;
    }

    public void resume() {
        // Only a player that is not already playing is started, so repeated calls are harmless.
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void releasePlayer() {
        if (player != null) {
            // Unlike stop, this releases without stopping first and does not catch exceptions.
            player.release();
            player = null;
        }
    }
}
