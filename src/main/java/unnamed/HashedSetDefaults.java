package unnamed;

/** Shared constants of the hashed sets: the capacity an empty set starts from. */
public final class HashedSetDefaults {
    public static final int marker = 6;

    private HashedSetDefaults() {
    }
}
