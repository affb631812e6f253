// Stand-in for the vivo ad SDK's bundled ExoPlayer metadata input buffer: one sample's bytes, time and flags.
package media;

import java.nio.ByteBuffer;

public class MetadataInputBuffer {
    public ByteBuffer data = ByteBuffer.allocate(0);
    public long timeUs;
    public long subsampleOffsetUs;
    private int flags;

    public void clear() {
        data.clear();
        timeUs = 0;
        flags = 0;
    }

    public boolean getFlag(int flag) {
        return (flags & flag) == flag;
    }
}
