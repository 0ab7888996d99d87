/*
 * Glide model loader that accepts every SignatureKey. Each URL is canonicalised through a shared
 * cache, so equal URLs reuse the first stored instance. The load uses a stream fetcher with the
 * configured timeout.
 */
package unnamed;

public final class TimeoutModelLoader implements ModelLoader {
    /**
     * Timeout in milliseconds, with 2500 as the default when a request sets none.
     */
    public static final Option timeoutOption = Option.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final AppComponent modelCache;

    public TimeoutModelLoader(AppComponent appComponent) {
        this.modelCache = appComponent;
    }

    @Override
    public final boolean handles(Object p1) {
        SignatureKey url = (SignatureKey) p1;
        // No URL is rejected.
        return true;
    }

    @Override
    public final ResourceRequest buildLoadData(Object p1, int width, int height, OptionsMap options) {
        SignatureKey url = (SignatureKey) p1;
        TimedLruCache cache = (ModelLruCache) this.modelCache.cache;
        
        PooledValue lookupKey = PooledValue.obtain(url);
        Object cached = cache.get2(lookupKey);
        // The lookup key goes back to the pool right after the get. A new key is obtained for the
        // put because the cache keeps that one.
        lookupKey.recycle();
        
        SignatureKey modelUrl = (SignatureKey) cached;
        if (modelUrl == null) {
            PooledValue key = PooledValue.obtain(url);
            cache.put2(key, url);
            // On a miss, this URL becomes the shared instance for later equal URLs.
            modelUrl = url;
        }
        
        // The option always resolves to an Integer, either the request's own value or the 2500
        // default.
        int timeout = (Integer) options.getValue(timeoutOption);
        
        UrlStreamFetcher fetcher = new UrlStreamFetcher(modelUrl, timeout);
        return new ResourceRequest(modelUrl, fetcher);
    }
}
