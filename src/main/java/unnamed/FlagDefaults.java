package unnamed;

public abstract class FlagDefaults {
    /**
     * Always 0; the time read in the initializer has no effect on it.
     */
    public static final int defaultFlags;

    static {
        defaultFlags = 0;

        // The result is not used.
        System.currentTimeMillis();
    }
}
