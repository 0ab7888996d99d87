package unnamed;

/**
 * Holds one at7 value fixed at construction.
 */
public final class StateHolder10 {
    public final at7 state;

    public StateHolder10(at7 state) {
        this.state = state;
    }
}
