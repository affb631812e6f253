// Stand-in for ijkplayer's player interface (tv.danmaku.ijk.media.player, native, not served here).
package tv.danmaku.ijk.media.player;

/**
 * Unlike ijkplayer's, this interface declares no player methods.
 */
public interface IMediaPlayer {
    int MEDIA_ERROR_UNKNOWN = 1;

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer player);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer player);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer player, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer player, int what, int extra);
    }
}
