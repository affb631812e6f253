package app.fileio;

import java.io.Closeable;
import java.io.IOException;

/**
 * A file that a download writes into: written at a position, resized, and synced to the disk.
 */
public interface FileSink extends Closeable {

    void seek(long offset) throws IOException;

    void setLength(long length) throws IOException;

    void write(byte[] buffer, int offset, int len) throws IOException;

    void sync() throws IOException;
}
