package unnamed;

/**
 * The primitives of a keyset: the primary one, and every enabled one grouped by its output prefix.
 * The no-argument form is an empty set, with no primary and no prefixes.
 */
public final class PrimitiveSet {
    public final PrimitiveEntry primary;
    public final PrefixIndex prefixes;

    public PrimitiveSet(PrimitiveEntry primary, PrefixIndex prefixes) {
        this.primary = primary;
        this.prefixes = prefixes;
    }

    public PrimitiveSet() {
        this(null, new PrefixIndex(new java.util.HashMap()));
    }

}
