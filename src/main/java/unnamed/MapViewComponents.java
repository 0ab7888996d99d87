/*
 * Groups the context, lifecycle owner, view models, map state manager, layer host, downloader,
 * clock and marker manager into one holder whose references stay fixed after construction; only
 * enabled can change.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

public final class MapViewComponents {
    public final Context context;
    public final LifecycleOwner tileProvider;
    public final LifecycleJobObserver cacheProvider;
    public final MapViewModel eventSource;
    public final MapViewModel2 settings;
    public final MapStateManager mapHost;
    public final LayerHost layerHost;
    public final Downloader downloader;
    public final MapsViewModel overlayFactory;
    public final Clock2 clock;
    public final MapMarkerManager locationSource;
    /**
     * Starts false; nothing in this class writes it.
     */
    public boolean enabled;

    public MapViewComponents(Context context, LifecycleOwner dispatcher5, LifecycleJobObserver lifecycleJobObserver, MapViewModel mapViewModel, MapViewModel2 mapViewModel2, MapStateManager mapStateManager, LayerHost layerHost, Downloader downloader, MapsViewModel serviceBundle, Clock2 clock2, MapMarkerManager mapMarkerManager) {
        // Each getClass call acts as a null check: a null view model, state manager, service
        // bundle or marker manager throws NullPointerException before any field is assigned, while
        // the other arguments may be null.
        mapViewModel.getClass();
        mapViewModel2.getClass();
        mapStateManager.getClass();
        serviceBundle.getClass();
        mapMarkerManager.getClass();
        this.context = context;
        this.tileProvider = dispatcher5;
        this.cacheProvider = lifecycleJobObserver;
        this.eventSource = mapViewModel;
        this.settings = mapViewModel2;
        this.mapHost = mapStateManager;
        this.layerHost = layerHost;
        this.downloader = downloader;
        this.overlayFactory = serviceBundle;
        this.clock = clock2;
        this.locationSource = mapMarkerManager;
    }
}
