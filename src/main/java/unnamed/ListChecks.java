package unnamed;

/**
 * Small static helpers of several callers.
 */
public final class ListChecks {
    private ListChecks() {
    }

    /** A fresh, empty extension registry (the lite runtime has no generated one). */
    public static LazyInstance createInstance() {
        return new LazyInstance();
    }
}
