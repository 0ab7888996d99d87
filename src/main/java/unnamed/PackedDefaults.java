package unnamed;

public abstract class PackedDefaults {
    /**
     * Assigned once, at class initialization, from Color2.BLACK (the default shadow colour, opaque black).
     */
    public static final long DEFAULT_VALUE;

    static {
        long black = Color2.BLACK;
        DEFAULT_VALUE = black;
    }
}
