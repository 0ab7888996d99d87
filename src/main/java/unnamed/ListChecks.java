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

    /** Whether metaState has every bit of modifiers set (e.g. 2 = KeyEvent.META_ALT_ON). */
    public static boolean hasModifier(int metaState, int modifiers) {
        return (metaState & modifiers) == modifiers;
    }
}
