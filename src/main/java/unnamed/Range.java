/*
 * Immutable value pairing an item with a start and end position and a tag. Construction rejects a
 * start greater than end through ThrowUtils, equals compares all four fields, and hashCode
 * combines the same fields, so equal ranges hash alike.
 */
package unnamed;

public final class Range {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public Range(Object item, int start, int end) {
        this(item, start, end, "");
    }

    public Range(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // Equal start and end are allowed; the fields are already assigned when the check runs.
        if (start <= end) return;
        ThrowUtils.throwIllegalArgument("Reversed range is not supported");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Range)) {
            return false;
        }
        Range range = (Range) other;
        if (!ComposeParcelUtils.nullSafeEquals(this.item, range.item)) {
            return false;
        }
        if (this.start != range.start) {
            return false;
        }
        if (this.end != range.end) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.tag, range.tag)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object object = this.item;
        // A null item contributes 0; start and end are then mixed in through HashUtils.accumulate
        // with 31, and the tag's hash is added last.
        int n = (object == null ? 0 : object.hashCode()) * 31;
        int withStart = HashUtils.accumulate(this.start, n, 31);
        int withEnd = HashUtils.accumulate(this.end, withStart, 31);
        return this.tag.hashCode() + withEnd;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Range(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(")");
        return sb.toString();
    }
}
