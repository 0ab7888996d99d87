package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Failures of exhaustive switches over known cases.
 */
public abstract class WhenErrors {
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failNoBranch() {
        noBranchMatched();
    }

    /** Fails with the prefix followed by the value. */
    public static void failUnknownType(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void failUnsupportedValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
