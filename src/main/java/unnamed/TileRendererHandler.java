package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.maps.model.TileOverlayOptions;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.MapInfo;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Shows a local old map (a .sqlitedb in the maps folder, type "local") as the background: its
 * tiles go over Google Maps as a tile overlay once the file is opened in the screen's scope.
 */
public final class TileRendererHandler implements SessionCallback {
    public final Context appContext;
    public final LifecycleJobObserver scope;
    public final ValueSupplier5 mapHandle;
    public final OnlineMapStore mapStore;
    public final MapFileHelper fileHelper;
    public final TileProvider tiles;
    public RemoteOverlayProxy tileOverlay;
    public Job loadJob;

    public TileRendererHandler(Context context, LifecycleJobObserver scope, ValueSupplier5 mapHandle, OnlineMapStore mapStore, MapFileHelper fileHelper) {
        this.appContext = context.getApplicationContext();
        this.scope = scope;
        this.mapHandle = mapHandle;
        this.mapStore = mapStore;
        this.fileHelper = fileHelper;
        this.tiles = new TileProvider(context);
    }

    @Override
    public final void handle(BackgroundMapItem item) {
        clear();
        MapInfo mapInfo = this.mapStore.state.findLocalMap(this.appContext, item.mapId);
        // The same gate as opening the map in front: subscription, file present, expected size.
        ActionFunction canOpen = new ActionFunction(1, this.fileHelper, MapFileHelper.class, "canOpenForeground", "canOpenForeground(Lcom/ralbemex/ralbemex/store/MapInfo;)Z", 0, (byte) 18);
        if (mapInfo == null || !((Boolean) canOpen.invoke(mapInfo))) {
            CallbackRegistry.EMPTY_ENTRY.warn("Unable to open background map %s", item.mapId);
            return;
        }
        File file = this.fileHelper.findMapFile(mapInfo);
        String path = file.getAbsolutePath();
        TileProvider tiles = this.tiles;
        // async keeps a failed open out of the supervisor scope's uncaught handler.
        Job job = BuildersKt.async(CoroutineScopeKt.CoroutineScope(this.scope.getSupertype()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> tiles.preloadTiles(path, (Continuation) c));
        this.loadJob = job;
        job.invokeOnCompletion(cause -> {
            if (this.loadJob != job || cause instanceof CancellationException) {
                return Unit.INSTANCE;
            }
            this.loadJob = null;
            if (cause != null) {
                tiles.invalidate();
                CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(cause, "Failed to open background map: %s", path);
                Toast.makeText(this.appContext, R.string.opening_map_error_msg, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            TileOverlayOptions options = new TileOverlayOptions();
            options.fadeIn = false;
            options.zIndex = 5.0f;
            options.tileProvider(tiles);
            this.tileOverlay = ((MultiRoleHolder) this.mapHandle.invoke()).addTileOverlay(options);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void clear() {
        Job job = this.loadJob;
        this.loadJob = null;
        if (job != null && job.isActive()) {
            job.cancel(null);
        }
        this.tiles.invalidate();
        RemoteOverlayProxy overlay = this.tileOverlay;
        if (overlay != null) {
            overlay.removeOverlay();
        }
        this.tileOverlay = null;
    }

    /** The screen's teardown: cleared, then the tile provider is shut down for good. */
    @Override
    public final void resetAll() {
        clear();
        TileProvider provider = this.tiles;
        if (!provider.closed) {
            provider.closed = true;
            provider.storage.getExecutor().shutdownNow();
            provider.storage.closeDatabase();
        }
    }

    @Override
    public final boolean accepts(BackgroundMapItem item) {
        return StringUtils2.equals(item.mapType, "local");
    }
}
