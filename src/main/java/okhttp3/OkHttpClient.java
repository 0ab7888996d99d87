// Stand-in for okhttp3.OkHttpClient (okhttp 5.5.1; the okhttp family is stood in): the factory of calls,
// holding the settings that its builder collected. The calls run over java.net.HttpURLConnection (see
// okhttp3.internal.http.CallServerInterceptor).
// Builder members as the code uses them: try_ is the interceptor list, new_ the connection pool,
// goto_/catch_ follow redirects (plain / to or from https), extends_ the call timeout and private_ the write
// timeout in milliseconds, strictfp_ the cached route state that a change of protocols drops.
package okhttp3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.connection.RealCall;

public class OkHttpClient implements Call.Factory {
    public final ConnectionPool connectionPool;
    public final List<Interceptor> interceptors;
    public final List<Interceptor> networkInterceptors;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final List<Protocol> protocols;
    public final int callTimeoutMillis;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;

    public OkHttpClient() {
        this(new Builder());
    }

    public OkHttpClient(Builder builder) {
        this.connectionPool = builder.new_;
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.try_));
        this.networkInterceptors = Collections.unmodifiableList(new ArrayList<>(builder.networkInterceptors));
        this.followRedirects = builder.goto_;
        this.followSslRedirects = builder.catch_;
        this.protocols = builder.protocols;
        this.callTimeoutMillis = builder.extends_;
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.writeTimeoutMillis = builder.private_;
    }

    @Override
    public Call newCall(Request request) {
        return new RealCall(this, request);
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public ConnectionPool connectionPool() {
        return this.connectionPool;
    }

    public List<Interceptor> interceptors() {
        return this.interceptors;
    }

    public List<Interceptor> networkInterceptors() {
        return this.networkInterceptors;
    }

    public List<Protocol> protocols() {
        return this.protocols;
    }

    public int connectTimeoutMillis() {
        return this.connectTimeoutMillis;
    }

    public int readTimeoutMillis() {
        return this.readTimeoutMillis;
    }

    public int writeTimeoutMillis() {
        return this.writeTimeoutMillis;
    }

    public int callTimeoutMillis() {
        return this.callTimeoutMillis;
    }

    public static final class Builder {
        public ConnectionPool new_ = new ConnectionPool();
        public final List<Interceptor> try_ = new ArrayList<>();
        public final List<Interceptor> networkInterceptors = new ArrayList<>();
        public boolean goto_ = true;
        public boolean catch_ = true;
        public List<Protocol> protocols = Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
        public Object strictfp_;
        public int extends_;
        public int connectTimeoutMillis = 10_000;
        public int readTimeoutMillis = 10_000;
        public int private_ = 10_000;

        public Builder() {
        }

        public Builder(OkHttpClient client) {
            this.new_ = client.connectionPool;
            this.try_.addAll(client.interceptors);
            this.networkInterceptors.addAll(client.networkInterceptors);
            this.goto_ = client.followRedirects;
            this.catch_ = client.followSslRedirects;
            this.protocols = client.protocols;
            this.extends_ = client.callTimeoutMillis;
            this.connectTimeoutMillis = client.connectTimeoutMillis;
            this.readTimeoutMillis = client.readTimeoutMillis;
            this.private_ = client.writeTimeoutMillis;
        }

        public Builder connectionPool(ConnectionPool connectionPool) {
            this.new_ = connectionPool;
            return this;
        }

        public List<Interceptor> interceptors() {
            return this.try_;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.try_.add(interceptor);
            return this;
        }

        public List<Interceptor> networkInterceptors() {
            return this.networkInterceptors;
        }

        public Builder addNetworkInterceptor(Interceptor interceptor) {
            this.networkInterceptors.add(interceptor);
            return this;
        }

        public Builder followRedirects(boolean followRedirects) {
            this.goto_ = followRedirects;
            return this;
        }

        public Builder followSslRedirects(boolean followProtocolRedirects) {
            this.catch_ = followProtocolRedirects;
            return this;
        }

        public Builder protocols(List<Protocol> protocols) {
            List<Protocol> copy = new ArrayList<>(protocols);
            if (!copy.contains(Protocol.H2_PRIOR_KNOWLEDGE) && !copy.contains(Protocol.HTTP_1_1)) {
                throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + copy);
            }
            if (copy.contains(Protocol.H2_PRIOR_KNOWLEDGE) && copy.size() > 1) {
                throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: " + copy);
            }
            if (copy.contains(Protocol.HTTP_1_0)) {
                throw new IllegalArgumentException("protocols must not contain http/1.0: " + copy);
            }
            copy.remove(Protocol.SPDY_3);
            if (!copy.equals(this.protocols)) {
                this.strictfp_ = null;
            }
            this.protocols = Collections.unmodifiableList(copy);
            return this;
        }

        public Builder callTimeout(long timeout, TimeUnit unit) {
            this.extends_ = _UtilJvmKt.checkDuration("timeout", timeout, unit);
            return this;
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            this.connectTimeoutMillis = _UtilJvmKt.checkDuration("timeout", timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            this.readTimeoutMillis = _UtilJvmKt.checkDuration("timeout", timeout, unit);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            this.private_ = _UtilJvmKt.checkDuration("timeout", timeout, unit);
            return this;
        }

        public OkHttpClient build() {
            return new OkHttpClient(this);
        }
    }
}
