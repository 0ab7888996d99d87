package unnamed;

/** The map screen as the ready map sees it: the first camera position and the permission request. */
public interface MapCameraListener {
    void applyInitialCameraPosition();

    void requestLocationPermissions();
}
