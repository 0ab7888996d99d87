package unnamed;

/**
 * A paragraph's line-break configuration, packed: strategy in the low byte, strictness in the
 * second and word break in the third.
 */
public final class BreakCode {
    public final int value;

    public BreakCode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BreakCode && this.value == ((BreakCode) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "LineBreak(" + this.value + ')';
    }
}
