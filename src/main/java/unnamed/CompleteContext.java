package unnamed;

/**
 * An object shown on the map (a marker and the like) that a map object manager removes from the
 * map by closing it.
 */
public interface CompleteContext {
    void close();
}
