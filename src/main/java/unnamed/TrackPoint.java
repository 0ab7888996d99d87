package unnamed;

/** One point of a track: x is the latitude and y the longitude. */
public interface TrackPoint {
    double x();

    double y();
}
