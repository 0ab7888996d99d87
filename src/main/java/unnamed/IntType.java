package unnamed;

/** A type code restored from its saved int (DispatchFunction2 kind 24). */
public final class IntType {
    public final int value;

    public IntType(int value) {
        this.value = value;
    }
}
