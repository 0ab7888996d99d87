package unnamed;

/**
 * One segment of a field index: the field path and its kind (flags: 1 ascending, 2 descending,
 * 3 array-contains).
 */
public final class FilterCondition {
    public final FieldPath path;
    public final int flags;

    public FilterCondition(FieldPath path, int flags) {
        this.path = path;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FilterCondition)) {
            return false;
        }
        FilterCondition other = (FilterCondition) obj;
        return this.path.equals(other.path) && this.flags == other.flags;
    }

    @Override
    public final int hashCode() {
        return ((this.path.hashCode() ^ 1000003) * 1000003) ^ this.flags;
    }

    @Override
    public final String toString() {
        return "Segment{fieldPath=" + this.path + ", kind=" + this.flags + "}";
    }
}
