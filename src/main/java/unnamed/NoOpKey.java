/*
 * A fieldless key: any two NoOpKey instances are equal, and hashCode combines only fixed inputs,
 * so all instances share one hash.
 */
package unnamed;

public final class NoOpKey {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoOpKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = HashUtils.combine(CleartextPolicy.Inherit.hashCode() * 31, 29791, true);
        return Boolean.hashCode(true) + combined;
    }
}
