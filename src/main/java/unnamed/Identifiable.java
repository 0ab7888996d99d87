package unnamed;

/**
 * A journal object picked by its id: a track (TrackId), a marker with its position (Marker3) or a drawing
 * (DrawId). Each keeps its id string and compares by value; users tell the kinds apart by type.
 */
public interface Identifiable {
}
