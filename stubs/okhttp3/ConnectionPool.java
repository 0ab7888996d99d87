// Stand-in for okhttp3.ConnectionPool (okhttp 5.5.1; the okhttp family is stood in): the idle-connection
// policy of a client. The stand-in client sends over HttpURLConnection, whose keep-alive follows it: a pool
// of 0 idle connections turns keep-alive off.
package okhttp3;

import java.util.concurrent.TimeUnit;

public final class ConnectionPool {
    public final int maxIdleConnections;
    public final long keepAliveDurationNs;

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        if (keepAliveDuration <= 0L) {
            throw new IllegalArgumentException("keepAliveDuration <= 0: " + keepAliveDuration);
        }
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = timeUnit.toNanos(keepAliveDuration);
    }

    public ConnectionPool(int maxIdleConnections) {
        this(maxIdleConnections, 5L, TimeUnit.MINUTES);
    }

    public ConnectionPool() {
        this(5);
    }
}
