package unnamed;

/**
 * The axis a track's trim timeline is laid out on: time since the first point, distance along the
 * track, or point number.
 */
public enum ScaleMode {
    TIME,
    DISTANCE,
    POINTS
}
