// Stand-in for the vivo ad SDK's bundled ExoPlayer Format (com.vivo.google.android.exoplayer3): a media track's format.
package com.vivo.google.android.exoplayer3;

public class Format {
    public long subsampleOffsetUs;
}
