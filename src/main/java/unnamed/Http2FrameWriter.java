package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Writes HTTP/2 frames (RFC 7540 section 4) to a connection's sink: each frame is a 9-byte header
 * (24-bit payload length, type, flags, 31-bit stream id) followed by its payload. Writes are
 * synchronized on this writer; once closed, every further frame fails with "closed".
 */
public final class Http2FrameWriter implements Closeable {
    public static final byte TYPE_DATA = 0x0;
    public static final byte TYPE_RST_STREAM = 0x3;
    public static final byte TYPE_PING = 0x6;
    public static final byte TYPE_GOAWAY = 0x7;
    public static final byte TYPE_WINDOW_UPDATE = 0x8;
    public static final byte FLAG_NONE = 0x0;
    public static final byte FLAG_ACK = 0x1;
    /** The largest payload a frame may carry until the peer's settings allow more. */
    public static final int INITIAL_MAX_FRAME_SIZE = 0x4000;

    public final RealBufferedSink sink;
    public int maxFrameSize = INITIAL_MAX_FRAME_SIZE;
    public boolean closed;

    public Http2FrameWriter(RealBufferedSink sink) {
        this.sink = sink;
    }

    /** A PING frame on stream 0 carrying the two halves of the 8-byte payload. */
    public final synchronized void ping(int payload1, int payload2, boolean ack) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        writeDataFrame(0, 8, TYPE_PING, ack ? FLAG_ACK : FLAG_NONE);
        this.sink.writeInt(payload1);
        this.sink.writeInt(payload2);
        this.sink.flush();
    }

    /** A GOAWAY frame naming stream 0 as the last one processed, with the error and debug data. */
    public final synchronized void headers(ErrorCode2 errorCode, byte[] debugData) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        writeDataFrame(0, 8 + debugData.length, TYPE_GOAWAY, FLAG_NONE);
        this.sink.writeInt(0);
        this.sink.writeInt(errorCode.code);
        if (debugData.length > 0) {
            this.sink.write(debugData);
        }
        this.sink.flush();
    }

    public final synchronized void rstStream(int streamId, ErrorCode2 errorCode) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        writeDataFrame(streamId, 4, TYPE_RST_STREAM, FLAG_NONE);
        this.sink.writeInt(errorCode.code);
        this.sink.flush();
    }

    /** Grants the peer increment more bytes of window on the stream (0 for the connection). */
    public final synchronized void windowUpdate(int streamId, long increment) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        if (increment == 0 || increment > 0x7fffffffL) {
            throw new IllegalArgumentException("windowSizeIncrement == 0 || windowSizeIncrement > 0x7fffffffL: " + increment);
        }
        writeDataFrame(streamId, 4, TYPE_WINDOW_UPDATE, FLAG_NONE);
        this.sink.writeInt((int) increment);
        this.sink.flush();
    }

    /** The 9-byte header of a frame; the caller writes the payload right after it. */
    public final void writeDataFrame(int streamId, int length, byte type, byte flags) throws IOException {
        if (length > this.maxFrameSize) {
            throw new IllegalArgumentException("FRAME_SIZE_ERROR length > " + this.maxFrameSize + ": " + length);
        }
        if ((streamId & 0x80000000) != 0) {
            throw new IllegalArgumentException("reserved bit set: " + streamId);
        }
        this.sink.writeByte((length >>> 16) & 0xff);
        this.sink.writeByte((length >>> 8) & 0xff);
        this.sink.writeByte(length & 0xff);
        this.sink.writeByte(type & 0xff);
        this.sink.writeByte(flags & 0xff);
        this.sink.writeInt(streamId & 0x7fffffff);
    }

    public final synchronized void flush() throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        this.sink.flush();
    }

    @Override
    public final synchronized void close() throws IOException {
        this.closed = true;
        this.sink.close();
    }
}
