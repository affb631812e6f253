/*
 * Reads metadata samples from the stream, decodes them and holds up to MAX_PENDING of them in a
 * ring with their timestamps. Each render call reads at most one sample and releases at most one
 * entry whose timestamp the playback position has reached. Released entries go to the output
 * through a Handler on the given looper, or directly when no looper was supplied.
 */
package app.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vivo.google.android.exoplayer3.Format;
import com.vivo.google.android.exoplayer3.metadata.Metadata;

import java.nio.Buffer;
import java.util.Arrays;

import media.Assertions;
import media.BaseRenderer;
import media.FormatHolder;
import media.MetadataDecoder;
import media.MetadataDecoderFactory;
import media.MetadataInputBuffer;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    public static final int MAX_PENDING = 5;
    public static final int MSG_METADATA = 0;
    /**
     * This is null when no output looper is given, and then the output is called on the thread
     * that calls render.
     */
    public final Handler handler;
    public boolean inputStreamEnded;
    public final MetadataDecoderFactory decoderFactory;
    /**
     * Counts the filled slots in the ring starting at readIndex, so it ranges from 0 to
     * MAX_PENDING.
     */
    public int pendingCount;
    public MetadataDecoder decoder;
    public final MetadataInputBuffer buffer;
    public final FormatHolder formatHolder;
    public final MetadataOutput output;
    public final Metadata[] pendingMetadata;
    public final long[] pendingTimestamps;
    /**
     * Holds the slot of the oldest pending entry, which is the next one to release.
     */
    public int readIndex;

    public interface MetadataOutput {
        void onMetadata(Metadata metadata);
    }

    @Override
    public int supportsFormat(Format format) {
        // Returns 3 when the factory can decode the format and 0 otherwise.
        return this.decoderFactory.supportsFormat(format) ? 3 : 0;
    }

    public MetadataRenderer(MetadataOutput output, Looper outputLooper) {
        this(output, outputLooper, MetadataDecoderFactory.DEFAULT);
    }

    public MetadataRenderer(MetadataOutput output, Looper outputLooper, MetadataDecoderFactory decoderFactory) {
        super(4);
        this.output = Assertions.checkNotNull(output);
        this.handler = outputLooper == null ? null : new Handler(outputLooper, this);
        this.decoderFactory = Assertions.checkNotNull(decoderFactory);
        this.formatHolder = new FormatHolder();
        this.buffer = new MetadataInputBuffer();
        this.pendingMetadata = new Metadata[MAX_PENDING];
        this.pendingTimestamps = new long[MAX_PENDING];
    }

    @Override
    public boolean isEnded() {
        return this.inputStreamEnded;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        // After a seek, the queued entries belong to the old position, so they are dropped and
        // reading restarts.
        flushPending();
        this.inputStreamEnded = false;
    }

    @Override
    public void onStreamChanged(Format[] formats) {
        // The decoder is built from the first format only.
        this.decoder = this.decoderFactory.createDecoder(formats[0]);
    }

    @Override
    public void onDisabled() {
        flushPending();
        this.decoder = null;
    }

    private void flushPending() {
        // Nulling the slots keeps decoded objects from being retained after the ring is reset.
        Arrays.fill(this.pendingMetadata, null);
        this.readIndex = 0;
        this.pendingCount = 0;
    }

    private void invokeMetadata(Metadata metadata) {
        if (this.handler != null) {
            // A message with what 0 is handled by handleMessage on the output looper.
            this.handler.obtainMessage(0, metadata).sendToTarget();
        } else {
            dispatchMetadataOutput(metadata);
        }
    }

    private void dispatchMetadataOutput(Metadata metadata) {
        this.output.onMetadata(metadata);
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        // When the ring is full, reading stops until render releases an entry.
        if (!this.inputStreamEnded && this.pendingCount < MAX_PENDING) {
            this.buffer.clear();
            // Only a -4 result is treated as a read sample. Flag 4 ends the input, and a sample
            // with the Integer.MIN_VALUE flag is skipped without decoding.
            if (readSource(this.formatHolder, this.buffer, false) == -4) {
                if (this.buffer.getFlag(4)) {
                    this.inputStreamEnded = true;
                } else if (!this.buffer.getFlag(Integer.MIN_VALUE)) {
                    this.buffer.subsampleOffsetUs = this.formatHolder.format.subsampleOffsetUs;
                    ((Buffer) this.buffer.data).flip();
                    // Decoded entries are kept in a ring of MAX_PENDING slots
                    int index = (this.readIndex + this.pendingCount) % MAX_PENDING;
                    // The slot is found from the oldest entry and the count. For example,
                    // readIndex 3 with count 4 gives (3+4)%5 = 2, which wraps past the end.
                    this.pendingMetadata[index] = this.decoder.decode(this.buffer);
                    this.pendingTimestamps[index] = this.buffer.timeUs;
                    this.pendingCount++;
                }
            }
        }
        // Even when several entries are already due, only one is released per call.
        if (this.pendingCount > 0 && this.pendingTimestamps[this.readIndex] <= positionUs) {
            invokeMetadata(this.pendingMetadata[this.readIndex]);
            // The slot is cleared so the ring does not keep a reference to an entry it has
            // delivered.
            this.pendingMetadata[this.readIndex] = null;
            this.readIndex = (this.readIndex + 1) % MAX_PENDING;
            this.pendingCount--;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                dispatchMetadataOutput((Metadata) msg.obj);
                return true;
            default:
                // Any message code other than 0 is unexpected and throws.
                throw new IllegalStateException();
        }
    }
}
