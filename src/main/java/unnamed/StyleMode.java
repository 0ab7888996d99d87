package unnamed;

/**
 * How a line height applies to a line: 0 fixed (the given height exactly), 1 minimum (never below
 * the font's own height), 2 tight.
 */
public final class StyleMode {
    public static final int FIXED = 0;
    public static final int MINIMUM = 1;
    public static final int TIGHT = 2;

    public final int value;

    public StyleMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof StyleMode && this.value == ((StyleMode) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        switch (this.value) {
            case FIXED:
                return "Fixed";
            case MINIMUM:
                return "Minimum";
            case TIGHT:
                return "Tight";
            default:
                return "Invalid";
        }
    }
}
