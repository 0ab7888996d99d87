package unnamed;

/**
 * The switch table of the stored key status: indexed by the status's ordinal (UNKNOWN_STATUS,
 * ENABLED, DISABLED, DESTROYED), it gives 1 for enabled, 2 for disabled, 3 for destroyed and 0 for
 * any status not known.
 */
public final class KindLookup {
    public static final int[] table = {0, 1, 2, 3, 0};

    private KindLookup() {
    }
}
