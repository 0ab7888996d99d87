package unnamed;

import com.google.android.gms.maps.model.LatLng;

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

    /**
     * Keeps the camera on a recorded track point: the target moves to point with the current zoom
     * and bearing, so a heading-up map keeps its rotation. Nothing moves before the map is ready.
     */
    public final void followRecordingPosition(LatLng point, boolean animate) {
        if (!(Boolean) this.northBound.invoke()) {
            return;
        }
        MultiRoleHolder map = (MultiRoleHolder) this.southBound.invoke();
        CameraPositionBuilder builder = new CameraPositionBuilder(map.getCameraPosition());
        builder.setTarget(point);
        MultiTypeHolder update = CameraUpdates.newCameraPosition(builder.build());
        if (animate) {
            map.animateMapType(update);
        } else {
            map.setMapType(update);
        }
    }
}
