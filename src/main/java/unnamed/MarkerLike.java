package unnamed;

/**
 * One pointer of a pointer input event: key is its id (a Long), active whether it sends enter and
 * exit events (a hovering pointer does, a touch does not).
 */
public final class MarkerLike {
    public final Object key;
    public final boolean active;

    public MarkerLike(Object key, boolean active) {
        this.key = key;
        this.active = active;
    }
}
