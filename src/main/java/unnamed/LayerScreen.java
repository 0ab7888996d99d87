package unnamed;

/** The map screen as the layer controllers see it (MapsScreenHosts.mapLayer). */
public interface LayerScreen {
    /** The move adjustment of the overlay was closed. */
    void onMapAdjustmentFinished();

    /** The background layer is in place: what depends on the camera is brought up to date. */
    void updateCamera();
}
