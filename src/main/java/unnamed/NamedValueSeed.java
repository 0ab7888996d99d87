package unnamed;

/**
 * Seeds the named-value defaults once, from NamedValues' class initializer.
 */
public final class NamedValueSeed {
    public static volatile int seeded;
    public final byte kind;

    public NamedValueSeed(byte kind) {
        this.kind = kind;
    }

    /** Records this kind as seeded and returns the kinds seeded so far, as a bit set. */
    public final int seed() {
        synchronized (NamedValueSeed.class) {
            seeded |= 1 << this.kind;
            return seeded;
        }
    }
}
