// Part of the stand-in for okhttp (okhttp 5.5.1; the okhttp family is stood in): the last step of every
// chain, which sends the request over java.net.HttpURLConnection and turns the reply into a Response whose
// body streams from the connection. I/O failures leave it as UncheckedIOException (RealCall unwraps them),
// since interceptors declare no checked exceptions.
package okhttp3.internal.http;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import unnamed.OutputSink;
import unnamed.RealBufferedSink;
import unnamed.Timeout2;

public final class CallServerInterceptor implements Interceptor {
    @Override
    public Response intercept(RealInterceptorChain chain) {
        try {
            return send(chain.call, chain.request);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Response send(RealCall call, Request request) throws IOException {
        OkHttpClient client = call.client;
        long sentAt = System.currentTimeMillis();
        HttpURLConnection connection = (HttpURLConnection) request.url.url().openConnection();
        call.attachConnection(connection);
        connection.setInstanceFollowRedirects(client.followRedirects);
        connection.setConnectTimeout(client.connectTimeoutMillis);
        connection.setReadTimeout(client.readTimeoutMillis);
        connection.setUseCaches(false);
        connection.setRequestMethod(request.method);
        Headers headers = request.headers;
        for (int i = 0; i < headers.size(); i++) {
            connection.addRequestProperty(headers.name(i), headers.value(i));
        }
        if (client.connectionPool.maxIdleConnections == 0 && request.header("Connection") == null) {
            connection.setRequestProperty("Connection", "close");
        }
        RequestBody body = request.body;
        if (body != null) {
            MediaType contentType = body.contentType();
            if (contentType != null && request.header("Content-Type") == null) {
                connection.setRequestProperty("Content-Type", contentType.toString());
            }
            long contentLength = body.contentLength();
            if (contentLength >= 0L) {
                connection.setFixedLengthStreamingMode(contentLength);
            } else {
                connection.setChunkedStreamingMode(0);
            }
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            RealBufferedSink sink = new RealBufferedSink(new OutputSink(out, Timeout2.NONE, (byte) 1));
            body.writeTo(sink);
            sink.close();
        }
        int code = connection.getResponseCode();
        Headers.Builder responseHeaders = new Headers.Builder();
        for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
            if (field.getKey() == null) {
                continue;
            }
            for (String value : field.getValue()) {
                okhttp3.internal._HeadersCommonKt.commonAddLenient(responseHeaders, field.getKey(), value);
            }
        }
        InputStream in = code >= 400 ? connection.getErrorStream() : null;
        boolean noBody = request.method.equals("HEAD") || code == 204 || code == 304 || (code >= 100 && code < 200);
        if (in == null && !noBody && code < 400) {
            in = connection.getInputStream();
        }
        if (in == null) {
            in = new ByteArrayInputStream(new byte[0]);
        }
        String type = connection.getContentType();
        ResponseBody responseBody = new ConnectionResponseBody(type == null ? null : MediaType.Companion.parse(type),
                noBody ? 0L : connection.getContentLengthLong(), in, connection,
                client.connectionPool.maxIdleConnections == 0);
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(connection.getResponseMessage())
                .headers(responseHeaders.build())
                .body(responseBody)
                .sentRequestAtMillis(sentAt)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build();
    }

    // A body read from the connection's stream; closing it closes the stream (and the connection when
    // keep-alive is off).
    static final class ConnectionResponseBody extends ResponseBody {
        private final MediaType contentType;
        private final long contentLength;
        private final InputStream stream;
        private final HttpURLConnection connection;
        private final boolean closeConnection;
        private okio.BufferedSource source;

        ConnectionResponseBody(MediaType contentType, long contentLength, InputStream stream, HttpURLConnection connection,
                boolean closeConnection) {
            this.contentType = contentType;
            this.contentLength = contentLength;
            this.stream = stream;
            this.connection = connection;
            this.closeConnection = closeConnection;
        }

        @Override
        public MediaType contentType() {
            return this.contentType;
        }

        @Override
        public long contentLength() {
            return this.contentLength;
        }

        @Override
        public synchronized okio.BufferedSource source() {
            if (this.source == null) {
                this.source = okio.Okio.buffer(okio.Okio.source(this.stream));
            }
            return this.source;
        }

        @Override
        public void close() {
            try {
                this.stream.close();
            } catch (IOException ignored) {
                // Already closed or broken: nothing more to release.
            }
            if (this.closeConnection) {
                this.connection.disconnect();
            }
        }
    }
}
