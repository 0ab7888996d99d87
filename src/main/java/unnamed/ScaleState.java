package unnamed;

/**
 * Camera values the map scale bar is drawn for: the zoom level and the latitude of the camera
 * target in degrees.
 */
public final class ScaleState {
    public float zoom;
    public double lat;
}
