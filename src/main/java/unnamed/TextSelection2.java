/*
 * An immutable selection made of start and end anchors and a flag for whether the handles crossed.
 * Equality compares all three fields, and the hash combines them with the usual factor 31.
 */
package unnamed;

public final class TextSelection2 {

    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public TextSelection2(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    public static TextSelection2 copy(TextSelection2 selection, AnchorInfo anchorInfo, AnchorInfo anchorInfo2, boolean handlesCrossed, int mask) {

        // Bit 1 keeps selection.start and bit 2 keeps selection.end in place of the passed
        // anchors. handlesCrossed always comes from the argument, so copy(sel, x, y, true, 1)
        // gives start sel.start, end y and handlesCrossed true.
        if ((mask & 1) != 0) {
            anchorInfo = selection.start;
        }
        if ((mask & 2) != 0) {
            anchorInfo2 = selection.end;
        }

        selection.getClass();

        return new TextSelection2(anchorInfo, anchorInfo2, handlesCrossed);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSelection2)) {
            return false;
        }
        TextSelection2 other = (TextSelection2) obj;

        // nullSafeEquals lets a null anchor match only another null anchor.
        if (!ComposeParcelUtils.nullSafeEquals(this.start, other.start)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.end, other.end)) {
            return false;
        }
        return this.handlesCrossed == other.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Computed as (start hash * 31 + end hash) * 31 + the flag's hash.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Selection(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", handlesCrossed=");
        return HashUtils.appendWithSuffix(")", sb, this.handlesCrossed);
    }
}
