package unnamed;

/**
 * Result of a press that ended with every pointer up before the gesture was taken: carries the
 * change of the final up event.
 */
public final class ReleasedGesture {
    public final DelaySpec change;

    public ReleasedGesture(DelaySpec change) {
        change.getClass();
        this.change = change;
    }
}
