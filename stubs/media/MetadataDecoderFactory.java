// Stand-in for the vivo ad SDK's bundled ExoPlayer metadata decoder factory: the stand-in player decodes no metadata
// format, so DEFAULT supports none.
package media;

import com.vivo.google.android.exoplayer3.Format;

public interface MetadataDecoderFactory {

    MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory() {
        @Override
        public boolean supportsFormat(Format format) {
            return false;
        }

        @Override
        public MetadataDecoder createDecoder(Format format) {
            throw new IllegalArgumentException("no metadata decoder for this format");
        }
    };

    boolean supportsFormat(Format format);

    MetadataDecoder createDecoder(Format format);
}
