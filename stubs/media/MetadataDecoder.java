// Stand-in for the vivo ad SDK's bundled ExoPlayer metadata decoder interface.
package media;

import com.vivo.google.android.exoplayer3.metadata.Metadata;

public interface MetadataDecoder {

    Metadata decode(MetadataInputBuffer buffer);
}
