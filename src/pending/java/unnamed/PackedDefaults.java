package unnamed;

public abstract class PackedDefaults {
    /**
     * Assigned once, at class initialization, from Color2.BLACK2.
     */
    public static final long DEFAULT_VALUE;

    static {
        int black = Color2.BLACK;
        DEFAULT_VALUE = Color2.BLACK2;
    }
}
