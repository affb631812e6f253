// Stand-in for ijkplayer's player (tv.danmaku.ijk.media.player), whose decoder is a native library the
// JVM can't load: plays through android.media.MediaPlayer and reports prepared, completion, info and
// errors through its own listeners. A source the platform player refuses is reported as an error
// when it is prepared, as ijkplayer does.
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.IOException;

/**
 * Unlike ijkplayer's player, it loads no native library and has no setOption or other methods
 * beyond those below.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private boolean sourceRefused;

    public IjkMediaPlayer() {
        player.setOnPreparedListener(mp -> {
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> reportError(what, extra));
        player.setOnInfoListener((mp, what, extra) -> onInfoListener != null && onInfoListener.onInfo(this, what, extra));
    }

    private boolean reportError(int what, int extra) {
        return onErrorListener != null && onErrorListener.onError(this, what, extra);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void setDataSource(String path) throws IOException, IllegalStateException {
        try {
            player.setDataSource(path);
            sourceRefused = false;
        } catch (IllegalArgumentException | SecurityException e) {
            sourceRefused = true;
        }
    }

    public void prepareAsync() {
        if (sourceRefused) {
            // The deferred error never reaches the completion listener, even when onError answers
            // false, whereas ijkplayer reports completion after an error the listener leaves
            // unhandled.
            new Handler(Looper.getMainLooper()).post(() -> reportError(MEDIA_ERROR_UNKNOWN, 0));
            return;
        }
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void reset() {
        player.reset();
        sourceRefused = false;
    }

    public void release() {
        player.release();
    }

    public boolean isPlaying() {
        try {
            return player.isPlaying();
        } catch (IllegalStateException e) {
            // ijkplayer answers false once released instead of throwing.
            return false;
        }
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    public int getVideoHeight() {
        return player.getVideoHeight();
    }
}
