package unnamed;

public abstract class DefaultValues {
    public static final int ZERO;
    /** The shared false flag an emoji font load that failed leaves behind (ResettableFlag.onEvent). */
    public static final BooleanValue EMPTY = new BooleanValue(false);
    /** The shared instance, for callers that hold the defaults as an object. */
    public static final DefaultValues INSTANCE = new DefaultValues() {
    };

    static {
        ZERO = 0;
        // Runs once, when the class is first loaded; the returned value is not kept.
        SizeConstraints.createWithDefaults(0, 0, 0, 0, 5);
    }
}
