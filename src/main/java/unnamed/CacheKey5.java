/*
 * Immutable key made of a ByteString4, a flag and three SortedKeySets, compared field by field.
 */
package unnamed;

public final class CacheKey5 {
    public final ByteString4 key;
    public final boolean enabled;
    public final SortedKeySet first;
    public final SortedKeySet second;
    public final SortedKeySet third;

    public CacheKey5(final ByteString4 key, final boolean enabled, final SortedKeySet first, final SortedKeySet second, final SortedKeySet third) {
        this.key = key;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class<?> class1 = o.getClass();
            // Exact class match, so only another CacheKey5 can be equal; all five fields must then
            // match.
            if (CacheKey5.class == class1) {
                final CacheKey5 cacheKey5 = (CacheKey5)o;
                return this.enabled == cacheKey5.enabled && this.key.equals(cacheKey5.key) && this.first.equals(cacheKey5.first) && this.second.equals(cacheKey5.second) && this.third.equals(cacheKey5.third);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order, wrapping on overflow; each set contributes
        // its tree's hash. Example: key hash 1, enabled true, all tree hashes 0 gives
        // (1·31+1)·31·31·31 = 953312.
        return (((this.key.hashCode() * 31 + (this.enabled ? 1 : 0)) * 31 + this.first.tree.hashCode()) * 31 + this.second.tree.hashCode()) * 31 + this.third.tree.hashCode();
    }
}
