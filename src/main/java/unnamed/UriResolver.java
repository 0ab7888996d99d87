/*
 * Starts background work and hands it back as a ResultHolder: each load method launches a
 * coroutine in a new scope built on DispatcherHolder3.dispatcher and wraps the job with
 * CacheUtils.asListenableFuture, so callers get a future instead of suspending. The default load
 * runs ActionCoroutine2.collectMapTiles with this resolver.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

public final class UriResolver {
    public final BaseHashFunction context;

    public UriResolver(BaseHashFunction context) {
        this.context = context;
    }

    public ResultHolder fetch(Trigger2 trigger2) {
        throw null;
    }

    public ResultHolder filter(Filter2 filter) {
        throw null;
    }

    public ResultHolder loadDefault() {
        return CacheUtils.asListenableFuture(CoroutineBuilders.launch(ScopeFactory.create(DispatcherHolder3.dispatcher), null, (scope, cont) -> ActionCoroutine2.INSTANCE.collectMapTiles(this, (kotlin.coroutines.Continuation) cont), 3));
    }

    public ResultHolder loadImage(Uri uri, InputEvent event) {
        // Null-checks the uri on the calling thread, before any coroutine is launched.
        uri.getClass();
        return CacheUtils.asListenableFuture(CoroutineBuilders.launch(ScopeFactory.create(DispatcherHolder3.dispatcher), null, new ActionCoroutine(this, uri, event, null, (byte) 20), 3));
    }

    public ResultHolder loadThumbnail(Uri uri) {
        uri.getClass();
        return CacheUtils.asListenableFuture(CoroutineBuilders.launch(ScopeFactory.create(DispatcherHolder3.dispatcher), null, new UriCoroutine(this, uri, null, (byte) 25), 3));
    }

    public ResultHolder map(Mapper2 mapper) {
        throw null;
    }

    public ResultHolder sort(Sorter sorter) {
        throw null;
    }
}
