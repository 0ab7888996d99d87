package unnamed;

/**
 * Marks an object that the map may call back (marker, tile and animation listeners); the
 * listener kinds extend it with their own types.
 */
public interface Listener2 {
}
