// Stand-in for okhttp3.OkHttpClient (okhttp 5.5.1; the okhttp family is stood in): the factory of calls,
// holding the settings that its builder collected. The calls run over java.net.HttpURLConnection (see
// okhttp3.internal.http.CallServerInterceptor).
// The code uses the builder's fields directly: interceptors, connectionPool, followRedirects/followSslRedirects
// (plain / to or from https) and routeDatabase, the cached route state that a change of protocols drops.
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
        this.connectionPool = builder.connectionPool;
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        this.networkInterceptors = Collections.unmodifiableList(new ArrayList<>(builder.networkInterceptors));
        this.followRedirects = builder.followRedirects;
        this.followSslRedirects = builder.followSslRedirects;
        this.protocols = builder.protocols;
        this.callTimeoutMillis = builder.callTimeoutMillis;
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.writeTimeoutMillis = builder.writeTimeoutMillis;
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
        public ConnectionPool connectionPool = new ConnectionPool();
        public final List<Interceptor> interceptors = new ArrayList<>();
        public final List<Interceptor> networkInterceptors = new ArrayList<>();
        public boolean followRedirects = true;
        public boolean followSslRedirects = true;
        public List<Protocol> protocols = Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
        public Object routeDatabase;
        public int callTimeoutMillis;
        public int connectTimeoutMillis = 10_000;
        public int readTimeoutMillis = 10_000;
        public int writeTimeoutMillis = 10_000;

        public Builder() {
        }

        public Builder(OkHttpClient client) {
            this.connectionPool = client.connectionPool;
            this.interceptors.addAll(client.interceptors);
            this.networkInterceptors.addAll(client.networkInterceptors);
            this.followRedirects = client.followRedirects;
            this.followSslRedirects = client.followSslRedirects;
            this.protocols = client.protocols;
            this.callTimeoutMillis = client.callTimeoutMillis;
            this.connectTimeoutMillis = client.connectTimeoutMillis;
            this.readTimeoutMillis = client.readTimeoutMillis;
            this.writeTimeoutMillis = client.writeTimeoutMillis;
        }

        public Builder connectionPool(ConnectionPool connectionPool) {
            this.connectionPool = connectionPool;
            return this;
        }

        public List<Interceptor> interceptors() {
            return this.interceptors;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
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
            this.followRedirects = followRedirects;
            return this;
        }

        public Builder followSslRedirects(boolean followProtocolRedirects) {
            this.followSslRedirects = followProtocolRedirects;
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
                this.routeDatabase = null;
            }
            this.protocols = Collections.unmodifiableList(copy);
            return this;
        }

        public Builder callTimeout(long timeout, TimeUnit unit) {
            this.callTimeoutMillis = _UtilJvmKt.checkDuration("timeout", timeout, unit);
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
            this.writeTimeoutMillis = _UtilJvmKt.checkDuration("timeout", timeout, unit);
            return this;
        }

        public OkHttpClient build() {
            return new OkHttpClient(this);
        }
    }
}
