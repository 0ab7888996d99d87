// Stand-in for okhttp3.CacheControl (okhttp 5.5.1; the okhttp family is stood in): the Cache-Control
// directives of a request.
package okhttp3;

public final class CacheControl {
    public static final CacheControl FORCE_NETWORK = new CacheControl(true, false, -1, -1, false);
    public static final CacheControl FORCE_CACHE = new CacheControl(false, false, -1, Integer.MAX_VALUE, true);

    public final boolean noCache;
    public final boolean noStore;
    public final int maxAgeSeconds;
    public final int maxStaleSeconds;
    public final boolean onlyIfCached;

    public CacheControl(boolean noCache, boolean noStore, int maxAgeSeconds, int maxStaleSeconds, boolean onlyIfCached) {
        this.noCache = noCache;
        this.noStore = noStore;
        this.maxAgeSeconds = maxAgeSeconds;
        this.maxStaleSeconds = maxStaleSeconds;
        this.onlyIfCached = onlyIfCached;
    }

    // The header value, e.g. "max-stale=2147483647, only-if-cached"; empty when no directive is set.
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        if (this.noCache) {
            result.append("no-cache, ");
        }
        if (this.noStore) {
            result.append("no-store, ");
        }
        if (this.maxAgeSeconds != -1) {
            result.append("max-age=").append(this.maxAgeSeconds).append(", ");
        }
        if (this.maxStaleSeconds != -1) {
            result.append("max-stale=").append(this.maxStaleSeconds).append(", ");
        }
        if (this.onlyIfCached) {
            result.append("only-if-cached, ");
        }
        return result.length() == 0 ? "" : result.substring(0, result.length() - 2);
    }
}
