// Stand-in for the vivo ad SDK's bundled ExoPlayer assertions (com.vivo.google.android.exoplayer3 util).
package media;

public final class Assertions {

    private Assertions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
