package unnamed;

public final class ViewState2 {
    public final MultiRoleHolder viewport;
    public final ValueSupplier5 northBound;
    public final ValueSupplier5 southBound;
    public final ControllerAction zoomLevel;
    public final FlagPreferences mapType;
    /**
     * The only mutable field. It starts at NORTH_UP.
     */
    public MapOrientation orientation;

    /**
     * longitude is stored as northBound and latitude as southBound.
     */
    public ViewState2(MultiRoleHolder viewport, ValueSupplier5 longitude, ValueSupplier5 latitude, ControllerAction mapStyleLoadTaskDataBridge, FlagPreferences mapType) {
        ControllerAction mapStyleLoadTaskDataBridge2 = mapStyleLoadTaskDataBridge;
        this.viewport = viewport;
        this.northBound = longitude;
        this.southBound = latitude;
        this.zoomLevel = mapStyleLoadTaskDataBridge2;
        this.mapType = mapType;
        this.orientation = MapOrientation.NORTH_UP;
    }
}
