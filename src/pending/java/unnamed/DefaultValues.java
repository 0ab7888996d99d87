package unnamed;

public abstract class DefaultValues {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Runs once, when the class is first loaded; the returned value is not kept.
        SizeConstraints.createWithDefaults(0, 0, 0, 0, 5);
    }
}
