package unnamed;

/** Hash steps for long and boolean fields: (acc + hash of the value) * multiplier. */
public final class NumberOutlines {
    private NumberOutlines() {
    }

    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
