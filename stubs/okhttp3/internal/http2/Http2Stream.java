// Stand-in for okhttp3.internal.http2.Http2Stream (okhttp 5.5.1; the okhttp family is stood in): one stream
// of an HTTP/2 connection with its send window (writeBytesMaximum, changed under the stream's lock).
package okhttp3.internal.http2;

import java.io.IOException;

public final class Http2Stream {
    public final int id;
    public final Http2Connection connection;
    public long writeBytesMaximum;
    public ErrorCode errorCode;
    public IOException errorException;

    public Http2Stream(int id, Http2Connection connection) {
        this.id = id;
        this.connection = connection;
        this.writeBytesMaximum = connection.peerSettings.getInitialWindowSize();
    }

    public synchronized boolean isOpen() {
        return this.errorCode == null;
    }

    // Resets the stream with rstStatusCode: the peer is told and the stream leaves the connection.
    public void close(ErrorCode rstStatusCode, IOException errorException) throws IOException {
        synchronized (this) {
            if (this.errorCode != null) {
                return;
            }
            this.errorCode = rstStatusCode;
            this.errorException = errorException;
            notifyAll();
        }
        this.connection.removeStream(this.id);
        this.connection.writer.rstStream(this.id, rstStatusCode);
    }
}
