package unnamed;

/**
 * The end of a hover: wraps the Marker6 it ends, so the listeners remove that hover.
 */
public final class MarkerExit implements ZoomTarget {
    public final Marker6 enter;

    public MarkerExit(Marker6 enter) {
        this.enter = enter;
    }
}
