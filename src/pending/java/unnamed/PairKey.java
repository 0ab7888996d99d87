/*
 * Immutable pair of a KeySource and a KeyPath, used as a key and equal to another pair only when
 * both parts are equal.
 */
package unnamed;

public final class PairKey {
    public PairKey(KeySource source, KeyPath path) {
        this.first = source;
        this.second = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PairKey) {
            PairKey pairKey = (PairKey) obj;
            if (this.first.equals(pairKey.first) && this.second.equals(pairKey.second)) {
                return true;
            }
        }
        return false;
    }

    public final KeyPath getSecond() {
        return this.second;
    }

    @Override
    public final int hashCode() {
        // Offsets first's hash by 2077 and adds the hash of second's path rather than of second
        // itself, while equals compares second as a whole.
        return this.second.path.hashCode() + ((this.first.hashCode() + 2077) * 31);
    }

    public final KeySource getFirst() {
        return this.first;
    }

    public final KeySource first;
    public final KeyPath second;
}
