package unnamed;

/** An index restored from its saved int (DispatchFunction2 kind 22). */
public final class IntIndex {
    public final int value;

    public IntIndex(int value) {
        this.value = value;
    }
}
