/*
 * Holds an item with start and end positions and a string tag as an immutable value, with
 * equality, hashing and readable text over all four fields.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    @Override
    public final String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        // A null item contributes 0. start and end are folded in through Outlines.hashStep with
        // multiplier 31, and the tag's hash is added last, so hashCode needs a non-null tag even
        // though equals accepts null through areEqual.
        int hash = (item == null ? 0 : item.hashCode()) * 31;
        int withStart = Outlines.hashStep(this.start, hash, 31);
        int withEnd = Outlines.hashStep(this.end, withStart, 31);
        return this.tag.hashCode() + withEnd;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MutableRange)) {
            return false;
        }
        MutableRange other = (MutableRange) o;
        if (!ObjectUtils.areEqual(this.item, other.item)) {
            return false;
        }
        if (this.start != other.start) {
            return false;
        }
        if (this.end != other.end) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.tag, other.tag)) {
            return false;
        }
        return true;
    }

    public MutableRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
