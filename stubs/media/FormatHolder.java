// Stand-in for the vivo ad SDK's bundled ExoPlayer FormatHolder: the format read with a sample.
package media;

import com.vivo.google.android.exoplayer3.Format;

public final class FormatHolder {
    public Format format;
}
