/*
 * Mutable holder of one int with value semantics: equals and hashCode use only count. Because
 * count is public and mutable, changing it after the object is placed in a hash-based collection
 * changes its hash.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof DeltaCounter ?
                    this.count == ((DeltaCounter) other).count : false;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return Strings.concatIntAndStrings(this.count, "DeltaCounter(count=", ")");
    }

}
