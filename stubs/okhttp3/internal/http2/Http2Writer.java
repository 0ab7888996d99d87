// Stand-in for okhttp3.internal.http2.Http2Writer (okhttp 5.5.1; the okhttp family is stood in): writes
// HTTP/2 control frames (RFC 7540 section 6) to a stream.
package okhttp3.internal.http2;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Http2Writer implements Closeable {
    private static final int TYPE_RST_STREAM = 0x3;
    private static final int TYPE_SETTINGS = 0x4;
    private static final int TYPE_PING = 0x6;
    private static final int TYPE_GOAWAY = 0x7;
    private static final int TYPE_WINDOW_UPDATE = 0x8;
    private static final int FLAG_ACK = 0x1;

    private final DataOutputStream out;
    private boolean closed;

    public Http2Writer(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    private void frameHeader(int streamId, int length, int type, int flags) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        this.out.writeByte((length >>> 16) & 0xff);
        this.out.writeByte((length >>> 8) & 0xff);
        this.out.writeByte(length & 0xff);
        this.out.writeByte(type);
        this.out.writeByte(flags);
        this.out.writeInt(streamId & 0x7fffffff);
    }

    public synchronized void settings(Settings settings) throws IOException {
        frameHeader(0, settings.size() * 6, TYPE_SETTINGS, 0);
        for (int i = 0; i < Settings.COUNT; i++) {
            if (settings.isSet(i)) {
                this.out.writeShort(i == 4 ? 3 : i == 7 ? 4 : i);
                this.out.writeInt(settings.get(i));
            }
        }
        this.out.flush();
    }

    // Acknowledges the peer's settings: an empty SETTINGS frame with the ACK flag (RFC 7540 6.5.3).
    public synchronized void applyAndAckSettings(Settings peerSettings) throws IOException {
        frameHeader(0, 0, TYPE_SETTINGS, FLAG_ACK);
        this.out.flush();
    }

    public synchronized void windowUpdate(int streamId, long windowSizeIncrement) throws IOException {
        if (windowSizeIncrement == 0L || windowSizeIncrement > 0x7fffffffL) {
            throw new IllegalArgumentException("windowSizeIncrement == 0 || windowSizeIncrement > 0x7fffffffL: " + windowSizeIncrement);
        }
        frameHeader(streamId, 4, TYPE_WINDOW_UPDATE, 0);
        this.out.writeInt((int) windowSizeIncrement);
        this.out.flush();
    }

    public synchronized void rstStream(int streamId, ErrorCode errorCode) throws IOException {
        frameHeader(streamId, 4, TYPE_RST_STREAM, 0);
        this.out.writeInt(errorCode.httpCode);
        this.out.flush();
    }

    public synchronized void ping(boolean ack, int payload1, int payload2) throws IOException {
        frameHeader(0, 8, TYPE_PING, ack ? FLAG_ACK : 0);
        this.out.writeInt(payload1);
        this.out.writeInt(payload2);
        this.out.flush();
    }

    public synchronized void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData) throws IOException {
        frameHeader(0, 8 + debugData.length, TYPE_GOAWAY, 0);
        this.out.writeInt(lastGoodStreamId);
        this.out.writeInt(errorCode.httpCode);
        this.out.write(debugData);
        this.out.flush();
    }

    @Override
    public synchronized void close() throws IOException {
        this.closed = true;
        this.out.close();
    }
}
