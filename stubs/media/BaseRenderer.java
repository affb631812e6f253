// Stand-in for the vivo ad SDK's bundled ExoPlayer BaseRenderer: no media is played here, so no sample stream feeds
// the renderer and readSource reads nothing.
package media;

import com.vivo.google.android.exoplayer3.Format;

public abstract class BaseRenderer {
    /** What readSource returns when no sample was read. */
    public static final int RESULT_NOTHING_READ = -3;

    public BaseRenderer(int trackType) {
    }

    public abstract int supportsFormat(Format format);

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public void onPositionReset(long positionUs, boolean joining) {
    }

    public void onStreamChanged(Format[] formats) {
    }

    public void onDisabled() {
    }

    public int readSource(FormatHolder formatHolder, MetadataInputBuffer buffer, boolean formatRequired) {
        return RESULT_NOTHING_READ;
    }
}
