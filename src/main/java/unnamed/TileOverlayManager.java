/*
 * Shows an online background map as a Google Maps tile overlay. accepts picks map items whose
 * mapType is online. handle looks up the stored map info for the item, builds a tile overlay with
 * a provider chosen from the info's base URL, adds it invisible and keeps it in tileOverlay. clear
 * and onAttach act on that kept overlay, and clear also drops the reference.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.util.Objects;

/**
 * Manages the GoogleMaps TileOverlay.
 */
public final class TileOverlayManager implements SessionCallback {

    public final ValueSupplier5 mapContext;
    public final OnlineMapStore mapInfoRepository;
    public final DispatchFunction0 mapProvider;
    public final MapDataStore prefs;
    public final Context appContext;

    public RemoteOverlayProxy tileOverlay;

    public TileOverlayManager(Context context,
                              ValueSupplier5 mapContext,
                              OnlineMapStore mapInfoRepository,
                              DispatchFunction0 mapProvider) {
        this.mapContext = mapContext;
        this.mapInfoRepository = mapInfoRepository;
        this.mapProvider = mapProvider;
        this.appContext = context.getApplicationContext();
        this.prefs = BaseHost.mapDataStore(context);
    }

    @Override
    public void handle(BackgroundMapItem mapItem) {
        MapPresenter mapPresenter = mapContext.presenter;
        OnlineMapInfo mapInfo = mapInfoRepository.findMapInfo(mapItem.mapId);
        // When map info is missing, the map type is set to 2 and any overlay already kept in
        // tileOverlay stays in place.
        if (mapInfo == null) {
            Logger.Companion.warn("Unable to load background map info");
            mapPresenter.getGoogleMap().setMapType(2);
            return;
        }

        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        // Fade-in is off, and z-index 5 draws these tiles above overlays with a lower z-index.
        tileOverlayOptions.fadeIn = false;
        tileOverlayOptions.zIndex = 5.0F;
        // A base URL containing yandex gets a SatelliteTileProvider. Any other URL gets an
        // OnlineMapSource built from the map info, with this manager passed in.
        TileProvider mapSource = StringUtils2.contains(mapInfo.baseURL, "yandex", false) ? new SatelliteTileProvider(Objects.requireNonNull(appContext), (byte) 0)
                : new OnlineMapSource(mapInfo, this, appContext);
        tileOverlayOptions.tileProvider(mapSource);

        RemoteOverlayProxy tileOverlay = mapPresenter.getGoogleMap().addTileOverlay(tileOverlayOptions);
        // addTileOverlay may return null. In that case the map type is left unchanged and the
        // field is set to null.
        if (tileOverlay != null) {
            // The new overlay starts invisible, and map type 0 is set only after an overlay was
            // actually added.
            tileOverlay.setVisible(false);
            mapPresenter.getGoogleMap().setMapType(0);
        }
        this.tileOverlay = tileOverlay;
    }

    @Override
    public void clear() {
        // Both calls are skipped when no overlay is kept. In that case clear only resets the
        // field.
        if (tileOverlay != null) {
            tileOverlay.removeOverlay();
        }
        RemoteOverlayProxy overlay = tileOverlay;
        if (overlay != null) {
            overlay.showOverlay();
        }
        tileOverlay = null;
    }

    @Override
    public boolean accepts(BackgroundMapItem mapItem) {
        return StringUtils2.equals(mapItem.mapType, "online");
    }

    @Override
    public void onAttach() {
        // onAttach calls removeOverlay but keeps the reference, so a later clear still acts on the
        // same overlay.
        RemoteOverlayProxy overlay = tileOverlay;
        if (overlay != null) {
            overlay.removeOverlay();
        }
    }
}
