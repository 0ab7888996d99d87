/*
 * Immutable pair of an int index and a value, equal to another pair only when both parts match.
 */
package unnamed;

/**
 * A value paired with its index.
 */
public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IndexedValue)) {
            return false;
        } else {
            IndexedValue indexedValue = (IndexedValue) other;
            if (index != indexedValue.index) {
                return false;
            }

            // The values are compared through ObjectEquality.areEqual rather than equals.
            if (!ObjectEquality.areEqual(value, indexedValue.value)) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        int indexHash = Integer.hashCode(index);
        // Combines the parts as 31*index plus the value's hash, with 0 for null; e.g. index 2 and
        // a null value give 2*31+0 = 62.
        return indexHash * 31 + (value == null ? 0 : value.hashCode());
    }

    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
