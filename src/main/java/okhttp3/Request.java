// Stand-in for okhttp3.Request (okhttp 5.5.1; the okhttp family is stood in): an HTTP request. The code
// builds it with new Request(builder) and reads its parts as fields, tags holding the typed tags. The
// builder's headers (a header builder) and tags are fields too.
package okhttp3;

import java.net.URL;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import okhttp3.internal.Tags;

public final class Request {
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;
    public final Tags tags;

    public Request(Builder builder) {
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers.build();
        this.body = builder.body;
        this.tags = builder.tags;
    }

    public HttpUrl url() {
        return this.url;
    }

    public String method() {
        return this.method;
    }

    public Headers headers() {
        return this.headers;
    }

    public String header(String name) {
        return this.headers.get(name);
    }

    public List<String> headers(String name) {
        return this.headers.values(name);
    }

    public RequestBody body() {
        return this.body;
    }

    public boolean isHttps() {
        return this.url.isHttps();
    }

    public Object tag(KClass<?> type) {
        return this.tags.get(type);
    }

    public <T> T tag(Class<? extends T> type) {
        return type.cast(this.tags.get(JvmClassMappingKt.getKotlinClass(type)));
    }

    public Object tag() {
        return tag(Object.class);
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Request{method=").append(this.method).append(", url=").append(this.url);
        if (this.headers.size() != 0) {
            sb.append(", headers=[");
            for (int i = 0; i < this.headers.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                String name = this.headers.name(i);
                sb.append(name).append(':').append(isSensitiveHeader(name) ? "██" : this.headers.value(i));
            }
            sb.append(']');
        }
        if (this.tags != Tags.EMPTY) {
            sb.append(", tags=").append(this.tags);
        }
        return sb.append('}').toString();
    }

    private static boolean isSensitiveHeader(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }

    public static final class Builder {
        public HttpUrl url;
        public String method;
        public Headers.Builder headers;
        public RequestBody body;
        public Tags tags;

        public Builder() {
            this.method = "GET";
            this.headers = new Headers.Builder();
            this.tags = Tags.EMPTY;
        }

        public Builder(Request request) {
            this.url = request.url;
            this.method = request.method;
            this.body = request.body;
            this.tags = request.tags;
            this.headers = request.headers.newBuilder();
        }

        public Builder url(HttpUrl url) {
            this.url = url;
            return this;
        }

        // Web socket schemes are taken as their HTTP equivalents.
        public Builder url(String url) {
            String lower = url.toLowerCase(java.util.Locale.ROOT);
            String http = lower.startsWith("ws:") ? "http:" + url.substring(3)
                    : lower.startsWith("wss:") ? "https:" + url.substring(4) : url;
            return url(HttpUrl.get(http));
        }

        public Builder url(URL url) {
            return url(url.toString());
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

        public Builder cacheControl(CacheControl cacheControl) {
            String value = cacheControl.toString();
            return value.isEmpty() ? removeHeader("Cache-Control") : header("Cache-Control", value);
        }

        public Builder get() {
            return method("GET", null);
        }

        public Builder head() {
            return method("HEAD", null);
        }

        public Builder post(RequestBody body) {
            return method("POST", body);
        }

        public Builder put(RequestBody body) {
            return method("PUT", body);
        }

        public Builder delete(RequestBody body) {
            return method("DELETE", body);
        }

        public Builder patch(RequestBody body) {
            return method("PATCH", body);
        }

        // POST, PUT, PATCH (and PROPPATCH, REPORT) need a body; GET and HEAD must not have one.
        public Builder method(String method, RequestBody body) {
            if (method.isEmpty()) {
                throw new IllegalArgumentException("method.isEmpty() == true");
            }
            boolean requiresBody = method.equals("POST") || method.equals("PUT") || method.equals("PATCH")
                    || method.equals("PROPPATCH") || method.equals("REPORT");
            if (body == null && requiresBody) {
                throw new IllegalArgumentException("method " + method + " must have a request body.");
            }
            if (body != null && (method.equals("GET") || method.equals("HEAD"))) {
                throw new IllegalArgumentException("method " + method + " must not have a request body.");
            }
            this.method = method;
            this.body = body;
            return this;
        }

        public Builder tag(KClass<?> type, Object tag) {
            this.tags = this.tags.plus(type, tag);
            return this;
        }

        public <T> Builder tag(Class<? super T> type, T tag) {
            return tag(JvmClassMappingKt.getKotlinClass(type), tag);
        }

        public Builder tag(Object tag) {
            return tag(Object.class, tag);
        }

        public Request build() {
            return new Request(this);
        }
    }
}
