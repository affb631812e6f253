/*
 * File sink that buffers writes in memory and pushes them through the descriptor of a
 * RandomAccessFile, which also does seeking, truncation and syncing. Every call that moves the
 * position, changes the length or syncs flushes the buffer first, so buffered bytes land at the
 * position they were written for.
 */
package app.fileio;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.storage.SinkRegistry;

public class SyncedFileWriter implements FileSink {

    public static class Factory implements SinkRegistry.SinkFactory {
        @Override
        public FileSink create(File logFile) throws IOException {
            return new SyncedFileWriter(logFile);
        }

        @Override
        public boolean isSupported() {
            return true;
        }
    }

    private final RandomAccessFile file;
    private final FileDescriptor fd;
    private final BufferedOutputStream out;

    public SyncedFileWriter(File logFile) throws IOException {
        file = new RandomAccessFile(logFile, "");
        fd = file.getFD();
        // The stream shares the file's descriptor, so its writes go to the file's current
        // position.
        out = new BufferedOutputStream(new FileOutputStream(file.getFD()));
    }

    @Override
    public void close() throws IOException {
        out.close();
        file.close();
    }

    @Override
    public void seek(long offset) throws IOException {
        out.flush();
        file.seek(offset);
    }

    @Override
    public void setLength(long offset) throws IOException {
        out.flush();
        file.setLength(offset);
    }

    @Override
    public void write(byte[] buffer, int offset, int len) throws IOException {
        // Bytes stay in the buffer until seek, setLength, sync or close flushes them.
        out.write(buffer, offset, len);
    }

    @Override
    public void sync() throws IOException {
        out.flush();
        // fd.sync forces the flushed bytes through to the storage device.
        fd.sync();
    }
}
