/*
 * Shows a local map as a tile overlay and manages its background load. setListener checks that the
 * foreground map has a non-blank id, file name and extension, replaces any earlier load, and
 * launches a coroutine with this layer, the map info and the request; otherwise it logs and calls
 * the ready callback. clear stops or invalidates the load, empties the tile memory cache and drops
 * the overlay, while refresh releases the layer once and shuts down the tile provider. The
 * released flag is shared by refresh and setListener.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

import com.ralbemex.ralbemex.store.MapInfo;
import kotlinx.coroutines.Job;

public final class LocalTileLayer implements SelectionController {
    public final Context appContext;
    public final MapStateManager mapController;
    public final MapFileHelper tileRequester;
    public final FunctionReferenceAdapter dispatcher;
    public final ActionFunction resultHandler;
    public final CameraBoundsAction loader;
    public final TileProvider memoryCache;
    public final LifecycleJobObserver scope;
    public final Lock3 lazyValue;
    public final ValueSupplier5 mapState;
    public RemoteOverlayProxy tileOverlay;
    public float opacity;
    public boolean released;
    public Job loadJob;

    public LocalTileLayer(Context context, LifecycleJobObserver scope, ValueSupplier5 mapState, MapStateManager mapController, MapFileHelper tileRequester, FunctionReferenceAdapter dispatcher, ActionFunction resultHandler, CameraBoundsAction loader) {
        this.mapState = mapState;
        this.mapController = mapController;
        this.tileRequester = tileRequester;
        this.dispatcher = dispatcher;
        this.resultHandler = resultHandler;
        this.loader = loader;
        this.memoryCache = new TileProvider(context);
        this.appContext = context.getApplicationContext();
        this.scope = scope;
        this.lazyValue = new Lock3();
    }

    @Override
    public final void setProgress(float value) {
        // Stored even when no overlay exists, so opacity keeps the last value.
        this.opacity = value;
        RemoteOverlayProxy overlay = this.tileOverlay;
        if (overlay != null) {
            overlay.setZoom(value);
        }

    }

    @Override
    public final void clear() {
        Job job = this.loadJob;
        this.loadJob = null;
        // Cancels an active load, otherwise invalidates the provider's cache instead.
        if (job != null && job.isActive()) {
            job.cancel(null);
        } else {
            this.memoryCache.invalidate();
        }

        ((LruCache) this.memoryCache.storage.getMemoryCache()).evictAll();
        RemoteOverlayProxy overlay = this.tileOverlay;
        if (overlay != null) {
            overlay.removeOverlay();
        }

        overlay = this.tileOverlay;
        if (overlay != null) {
            overlay.showOverlay();
        }

        // Nulling the field makes later setProgress and getNestedController see no overlay.
        this.tileOverlay = null;
    }

    @Override
    public final void setListener(PrimaryMapRenderRequest request) {
        kotlin.jvm.functions.Function0 readyListener = request.onReady;
        Job job;
        // After refresh has released the layer, no load starts and the ready callback runs at
        // once.
        if (this.released) {
            readyListener.invoke();
        } else {
            MapInfo foreground = this.mapController.state.mapInfo;
            if (foreground != null) {
                String id = foreground.mapId;
                // Any failed check falls through to the log-and-ready path below.
                if (id != null && !StringUtils.isBlank(id)) {
                    String file = foreground.fileName;
                    if (file != null && !StringUtils.isBlank(file)) {
                        String ext = foreground.fileExt;
                        if (ext != null && !StringUtils.isBlank(ext)) {
                            job = this.loadJob;
                            // Clearing the field first lets the new job below take its place.
                            this.loadJob = null;
                            if (job != null && job.isActive()) {
                                job.cancel(null);
                            } else {
                                this.memoryCache.invalidate();
                            }

                            // The launched job is kept so clear and the next setListener can
                            // cancel it.
                            this.loadJob = CoroutineBuilders.launch(this.scope, null, null, (s, c) -> MapDbOpenCoroutineKt.MapDbOpenCoroutine(this, foreground, request, (kotlin.coroutines.Continuation) c), 3);
                            return;
                        }
                    }
                }
            }

            CallbackRegistry.EMPTY_ENTRY.logDebug("Skip local tile layer setup: foreground map is missing or invalid");
            // The ready callback also runs on this skip path.
            readyListener.invoke();
        }
    }

    @Override
    public final void refresh() {
        // Only the first call releases; later calls do nothing.
        if (!this.released) {
            this.released = true;
            this.clear();
            TileProvider provider = this.memoryCache;
            // Shut the tile provider down only once
            if (!provider.closed) {
                // Marks the provider unavailable, then halts its executor, closes its database and
                // empties its memory cache.
                provider.closed = true;
                provider.available = false;
                MbTilesCache storage = provider.storage;
                storage.getExecutor().shutdownNow();
                storage.closeDatabase();
                ((LruCache) storage.getMemoryCache()).evictAll();
            }
        }
    }

    @Override
    public final String getId() {
        return "local";
    }

    @Override
    public final boolean matches(DriveIdKey request) {
        // Only MapIdKey requests are handled by this layer.
        return request instanceof MapIdKey;
    }

    @Override
    public final void dispose() {
        // Unlike clear, this leaves loadJob running and keeps the tileOverlay reference.
        RemoteOverlayProxy overlay = this.tileOverlay;
        if (overlay != null) {
            overlay.removeOverlay();
        }

        ((LruCache) this.memoryCache.storage.getMemoryCache()).evictAll();
    }

    @Override
    public final RemoteOverlayProxy getNestedController() {
        return this.tileOverlay;
    }
}
