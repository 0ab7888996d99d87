/*
 * Task that sends an HTTP/2 ping frame when invoked. It does not send it on construction. If the
 * write fails with IOException, the whole connection is torn down with a protocol error instead of
 * the exception escaping to the caller.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

/**
 * Deferred call into the connection's writer.ping with true and the two stored ints.
 */
public final class Http2ConnectionFailer implements Function0 {
    public final Http2Connection connection;
    public final int firstValue;
    public final int secondValue;

    public Http2ConnectionFailer(Http2Connection connection, int firstValue, int secondValue) {
        this.connection = connection;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke() {
        Http2Connection http2Connection = this.connection;
        int first = this.firstValue;
        int second = this.secondValue;
        try {
            // The true flag and the two ints are passed straight through as the ping's ack flag
            // and its two payload words.
            http2Connection.writer.ping(true, first, second);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            // PROTOCOL_ERROR is given as both the connection and the stream error code, and the
            // IOException is handed on as the cause.
            http2Connection.close$okhttp(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
