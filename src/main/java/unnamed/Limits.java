package unnamed;

/**
 * Unpacking limits for backup archives.
 */
public final class Limits {
    /**
     * A cloud backup: 64 MiB for one entry and 256 MiB in all, the bounds the legacy backup reader
     * (AppTaskCoroutine) keeps too.
     */
    public static final KmzLimits SMALL = new KmzLimits(67108864L, 268435456L);

    private Limits() {
    }
}
