package unnamed;

/** Holds the pulse animation of the map overlay while it runs; stopped when the screen goes. */
public final class MapsRepository {
    public Object pulse;
}
