// Stand-in for the vivo ad SDK's bundled ExoPlayer Metadata: decoded metadata of a stream (passed on only).
package com.vivo.google.android.exoplayer3.metadata;

public class Metadata {
}
