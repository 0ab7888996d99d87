package unnamed;

/**
 * Built once from DefaultFlags' class initializer; keeps the flags it was given and records that
 * the flag defaults were set up.
 */
public final class FlagsInitializer {
    public static volatile boolean initialized;
    public final int flags;

    public FlagsInitializer(int flags) {
        this.flags = flags;
        initialized = true;
    }
}
