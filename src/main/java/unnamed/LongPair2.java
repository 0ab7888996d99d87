/*
 * A pair of longs with value equality: the first fields are compared with PackedSize2.sameValue
 * and the second fields with ==.
 */
package unnamed;

public final class LongPair2 {
    public final long first;
    public final long second;

    public LongPair2(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongPair2)) {
            return false;
        }
        LongPair2 value = (LongPair2) other;
        if (!PackedSize2.sameValue(this.first, value.first)) {
            return false;
        }
        return this.second == value.second;
    }

    public int hashCode() {
        // Combines both hashes with the usual 31 multiplier.
        int result = Long.hashCode(first);
        result = result * 31 + Long.hashCode(second);
        return result;
    }
}
