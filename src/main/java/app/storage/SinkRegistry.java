package app.storage;

import java.io.File;
import java.io.IOException;

import app.fileio.FileSink;

/**
 * The ways a download's file can be written: each factory opens a FileSink on a file.
 */
public final class SinkRegistry {

    public interface SinkFactory {
        FileSink create(File file) throws IOException;

        boolean isSupported();
    }
}
