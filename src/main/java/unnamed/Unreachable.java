package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/** Throws where control can only arrive through a broken invariant. */
public final class Unreachable {
    private Unreachable() {
    }

    /** After a call that never returns. */
    public static void fail() {
        throw new KotlinNothingValueException();
    }

    /** A when over a closed set of cases met a value outside it. */
    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
