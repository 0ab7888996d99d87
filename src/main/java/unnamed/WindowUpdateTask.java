/*
 * Function0 that writes an HTTP/2 WINDOW_UPDATE frame for one stream through the connection's
 * writer, returning unackedBytes of flow-control credit to the peer. Under HTTP/2, stream id 0
 * applies the update to the whole connection.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long unackedBytes;

    public WindowUpdateTask(Http2Connection connection, int streamId, long unackedBytes) {
        this.connection = connection;
        this.streamId = streamId;
        this.unackedBytes = unackedBytes;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        long unackedBytes = this.unackedBytes;
        Http2Connection.Companion companion = Http2Connection.Companion;
        try {
            connection.writer.windowUpdate(streamId, unackedBytes);
        } catch (IOException e) {
            ErrorCode code = ErrorCode.PROTOCOL_ERROR;
            connection.close$okhttp(code, code, e);
        }
        return Unit.INSTANCE;
    }
}
