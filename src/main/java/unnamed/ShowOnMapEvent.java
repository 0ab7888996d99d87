package unnamed;

/** Asks the journal screen to open the map on one item: MapsActivity's action and the item's extra. */
public final class ShowOnMapEvent implements UndoableItem {
    public final String action;
    public final String key;
    public final String value;

    public ShowOnMapEvent(String action, String key, String value) {
        this.action = action;
        this.key = key;
        this.value = value;
    }
}
