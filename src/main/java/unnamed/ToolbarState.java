package unnamed;

/**
 * The map screen's map-initialization components (the location graph's
 * mapInitializationController): what MapReadyCallback hands the newly ready map to. mapListeners
 * holds the map listeners' controllers, settingsFlow the map settings, mapPresenter the screen's
 * map host.
 */
public final class ToolbarState {
    public final Object context;
    public final Object mapListeners;
    public final Object renderController;
    public final Object uiController;
    public final Object markerManager;
    public final Object markerAttacher;
    public final Object locationController;
    public final Object recordingState;
    public final Object toolHandler;
    public final Object settingsFlow;
    public final Object mapPresenter;

    public ToolbarState(Object context, Object mapListeners, Object renderController, Object uiController, Object markerManager,
                        Object markerAttacher, Object locationController, Object recordingState, Object toolHandler,
                        Object settingsFlow, Object mapPresenter) {
        this.context = context;
        this.mapListeners = mapListeners;
        this.renderController = renderController;
        this.uiController = uiController;
        this.markerManager = markerManager;
        this.markerAttacher = markerAttacher;
        this.locationController = locationController;
        this.recordingState = recordingState;
        this.toolHandler = toolHandler;
        this.settingsFlow = settingsFlow;
        this.mapPresenter = mapPresenter;
    }
}
