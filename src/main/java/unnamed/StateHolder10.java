package unnamed;

/**
 * Holds one LongRange value fixed at construction.
 */
public final class StateHolder10 {
    public final LongRange state;

    public StateHolder10(LongRange state) {
        this.state = state;
    }
}
