package unnamed;

/**
 * The receiver of a tab row's indicator: the positions of the row's tabs (a list of TabPosition
 * that the row sets each time it measures) and the spring the indicator moves with.
 */
public final class TabSlot {
    public final ParcelableMutableState state;
    public final ThrottleParams params;

    public TabSlot(ParcelableMutableState state, ThrottleParams params) {
        this.state = state;
        this.params = params;
    }
}
