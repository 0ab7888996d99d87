package unnamed;

/**
 * Names used when describing coroutines for debugging.
 */
public final class DebugNames {
    /** The system property that switches coroutine debug mode on. */
    public static final String NAME = "kotlinx.coroutines.debug";

    private DebugNames() {
    }
}
