/*
 * Immutable pair of start index and length, compared and hashed by value.
 */
package unnamed;

public final class IndexRange2 {
    public final int startIndex;
    public final int length;

    public IndexRange2(final int startIndex, final int length) {
        this.startIndex = startIndex;
        this.length = length;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexRange2)) {
            return false;
        }
        final IndexRange2 indexRange2 = (IndexRange2)o;
        // Equal only when both fields match, so equal ranges also share a hash code.
        return this.startIndex == indexRange2.startIndex && this.length == indexRange2.length;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as startIndex * 31 + length; for example (2, 5) gives 2 * 31 + 5 =
        // 67.
        return Integer.hashCode(this.length) + Integer.hashCode(this.startIndex) * 31;
    }

    @Override
    public final String toString() {
        return Builders.buildString(this.startIndex, this.length, "Range(startIndex=", ", length=", ")");
    }
}
