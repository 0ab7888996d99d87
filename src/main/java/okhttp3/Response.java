// Stand-in for okhttp3.Response (okhttp 5.5.1; the okhttp family is stood in): an HTTP response. The code
// reads its parts as fields (code, message, body, and successful: whether the code is 2xx).
package okhttp3;

import java.io.Closeable;
import java.util.List;

public final class Response implements Closeable {
    public final Request request;
    public final Protocol protocol;
    public final String message;
    public final int code;
    public final Headers headers;
    public final ResponseBody body;
    public final boolean successful;
    public final Response priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;

    public Response(Builder builder) {
        if (builder.request == null) {
            throw new IllegalStateException("request == null");
        }
        if (builder.protocol == null) {
            throw new IllegalStateException("protocol == null");
        }
        if (builder.code < 0) {
            throw new IllegalStateException("code < 0: " + builder.code);
        }
        this.request = builder.request;
        this.protocol = builder.protocol;
        this.message = builder.message == null ? "" : builder.message;
        this.code = builder.code;
        this.headers = builder.headers.build();
        this.body = builder.body;
        this.successful = builder.code >= 200 && builder.code < 300;
        this.priorResponse = builder.priorResponse;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
    }

    public Request request() {
        return this.request;
    }

    public Protocol protocol() {
        return this.protocol;
    }

    public int code() {
        return this.code;
    }

    public String message() {
        return this.message;
    }

    public boolean isSuccessful() {
        return this.successful;
    }

    public boolean isRedirect() {
        switch (this.code) {
            case 300: case 301: case 302: case 303: case 307: case 308:
                return true;
            default:
                return false;
        }
    }

    public Headers headers() {
        return this.headers;
    }

    public String header(String name) {
        return this.headers.get(name);
    }

    public String header(String name, String defaultValue) {
        String value = this.headers.get(name);
        return value != null ? value : defaultValue;
    }

    public List<String> headers(String name) {
        return this.headers.values(name);
    }

    public ResponseBody body() {
        return this.body;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public void close() {
        if (this.body == null) {
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
        this.body.close();
    }

    @Override
    public String toString() {
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message
                + ", url=" + this.request.url + '}';
    }

    public static final class Builder {
        public Request request;
        public Protocol protocol;
        public int code = -1;
        public String message;
        public Headers.Builder headers;
        public ResponseBody body;
        public Response priorResponse;
        public long sentRequestAtMillis;
        public long receivedResponseAtMillis;

        public Builder() {
            this.headers = new Headers.Builder();
        }

        public Builder(Response response) {
            this.request = response.request;
            this.protocol = response.protocol;
            this.code = response.code;
            this.message = response.message;
            this.headers = response.headers.newBuilder();
            this.body = response.body;
            this.priorResponse = response.priorResponse;
            this.sentRequestAtMillis = response.sentRequestAtMillis;
            this.receivedResponseAtMillis = response.receivedResponseAtMillis;
        }

        public Builder request(Request request) {
            this.request = request;
            return this;
        }

        public Builder protocol(Protocol protocol) {
            this.protocol = protocol;
            return this;
        }

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder header(String name, String value) {
            this.headers.set(name, value);
            return this;
        }

        public Builder addHeader(String name, String value) {
            this.headers.add(name, value);
            return this;
        }

        public Builder removeHeader(String name) {
            this.headers.removeAll(name);
            return this;
        }

        public Builder headers(Headers headers) {
            this.headers = headers.newBuilder();
            return this;
        }

        public Builder body(ResponseBody body) {
            this.body = body;
            return this;
        }

        public Builder priorResponse(Response priorResponse) {
            this.priorResponse = priorResponse;
            return this;
        }

        public Builder sentRequestAtMillis(long sentRequestAtMillis) {
            this.sentRequestAtMillis = sentRequestAtMillis;
            return this;
        }

        public Builder receivedResponseAtMillis(long receivedResponseAtMillis) {
            this.receivedResponseAtMillis = receivedResponseAtMillis;
            return this;
        }

        public Response build() {
            return new Response(this);
        }
    }
}
