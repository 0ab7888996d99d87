package unnamed;

/**
 * The outlines of one group of map shapes (the wiki places overlay's), found again by the map's
 * polygon click listener: group is the router a tapped outline is handed to; null once the overlay
 * is torn down.
 */
public final class PolygonEntry {
    public EventRouter group;

    public PolygonEntry(EventRouter group) {
        this.group = group;
    }
}
