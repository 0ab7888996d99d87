/*
 * Places an online tile overlay on the map and keeps it in step with a stored float. setListener
 * reads the current online map info, picks a tile provider by base URL, adds the overlay through
 * the map source and stores it. setProgress records the value and passes it to any live overlay's
 * setZoom, and clear takes the overlay off. Because the value is kept, each new overlay starts at
 * the last one set.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.TileOverlayOptions;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.util.Objects;

import okhttp3.OkHttpClient;

public final class OnlineTileLayer implements SelectionController {
    public float opacity;
    public RemoteOverlayProxy overlay;
    public final ValueSupplier5 mapSource;
    public final MapStateManager mapInfo;
    public final DispatchFunction0 listener;
    public final FunctionReferenceAdapter callback;
    public final Context context;
    public final MapDataStore settings;

    public OnlineTileLayer(Context context, ValueSupplier5 mapSource, MapStateManager mapInfo, DispatchFunction0 listener, FunctionReferenceAdapter callback) {
        this.mapSource = mapSource;
        this.mapInfo = mapInfo;
        this.listener = listener;
        this.callback = callback;
        // Only the application context is kept, so the layer holds no reference to an activity
        // context.
        this.context = context.getApplicationContext();
        this.settings = BaseHost.mapDataStore(context);
    }

    @Override
    public final void setProgress(float f) {
        this.opacity = f;
        RemoteOverlayProxy overlay = this.overlay;
        if (overlay != null) {
            overlay.setZoom(f);
        }
    }

    @Override
    public final void clear() {
        // Calls removeOverlay and then showOverlay on the same overlay before dropping it; after
        // this, setProgress only records the value.
        RemoteOverlayProxy overlay = this.overlay;
        if (overlay != null) {
            overlay.removeOverlay();
        }
        RemoteOverlayProxy overlay2 = this.overlay;
        if (overlay2 != null) {
            overlay2.showOverlay();
        }
        this.overlay = null;
    }

    @Override
    public final void setListener(PrimaryMapRenderRequest primaryMapRenderRequest) {
        TileOverlayOptions tileOverlayOptions = primaryMapRenderRequest.tileOverlayOptions;
        kotlin.jvm.functions.Function0 onReady = primaryMapRenderRequest.onReady;
        OnlineMapInfo onlineMapInfo = this.mapInfo.state.onlineMapInfo;
        // With no online map info, onReady still runs, so the caller always gets its signal.
        if (onlineMapInfo == null) {
            onReady.invoke();
            return;
        }
        this.callback.invoke();
        String baseURL = onlineMapInfo.baseURL;
        baseURL.getClass();
        // A base URL containing "yandex" gets the satellite provider; any other builds a tile URL
        // from the selection, the base URL and the API key.
        boolean isYandex = StringUtils2.contains(baseURL, "yandex", false);
        Context context = this.context;
        TileProvider2 tileProvider;
        if (isYandex) {
            tileProvider = new SatelliteTileProvider(Objects.requireNonNull(context), (byte) 1);
        } else {
            DriveIdKey selection = primaryMapRenderRequest.selection;
            String mapBaseURL = onlineMapInfo.baseURL;
            mapBaseURL.getClass();
            OkHttpClient httpClient = MyApp.httpClient;
            String url = LocalDensityKey.buildUrl(selection, mapBaseURL, AppConstants.apiKey);
            tileProvider = new OnlineMapTileSource(onlineMapInfo, this, url, context);
        }
        tileOverlayOptions.tileProvider(tileProvider);
        RemoteOverlayProxy tileOverlay = ((MultiRoleHolder) this.mapSource.invoke()).addTileOverlay(tileOverlayOptions);
        // A new overlay gets the stored value first; if the map returns no overlay, the field is
        // left null.
        if (tileOverlay != null) {
            tileOverlay.setZoom(this.opacity);
            tileOverlay.removeOverlay();
        } else {
            tileOverlay = null;
        }
        this.overlay = tileOverlay;
        // onReady runs only after the overlay field is set.
        onReady.invoke();
    }

    @Override
    public final String getId() {
        return "online";
    }

    @Override
    public final boolean matches(DriveIdKey driveIdKey) {
        driveIdKey.getClass();
        // Accepts online and drive ids only.
        return (driveIdKey instanceof OnlineId) || (driveIdKey instanceof DriveIdentifier);
    }

    @Override
    public final RemoteOverlayProxy getNestedController() {
        return this.overlay;
    }
}
