/*
 * Holds a start position and an end position, each a row and a column, together with an
 * IntRangeSet attribute. UNSET is built by the no-argument constructor, which sets every position
 * to the -1 sentinel. The five-argument constructor rejects negative positions, so it never
 * finishes holding the sentinel. equals and hashCode compare only the four positions, and toString
 * prints the start and end as IndexRange values joined by '='.
 */
package unnamed;

/**
 * Pair of positions with an associated attribute.
 */
public final class AttributeRange {
    /**
     * Range whose positions are all unset.
     */
    public static final AttributeRange UNSET = new AttributeRange();

    /** Sentinel value indicates that this attribute range is UNSET. */
    private static final int START_OFFSET = -1;

    /**
     * The attribute is passed to IndexRange by toString, but neither equals nor hashCode reads it.
     */
    public final IntRangeSet attribute;
    public final int startRow;
    public final int startCol;
    public final int endRow;
    public final int endCol;

    public AttributeRange(IntRangeSet attribute,
                          int startRow, int startCol, int endRow, int endCol) {
        this.attribute = attribute;
        // All four positions must be zero or more. This keeps -1 free to mean "unset", a value
        // only the no-argument constructor assigns.
        if (startRow < 0 || startCol < 0 || endRow < 0 || endCol < 0) {
            Preconditions.throwIllegalArgument("Attribute range positions must be non-negative");
            throw null;
        }
        this.startRow = startRow;
        this.startCol = startCol;
        this.endRow = endRow;
        this.endCol = endCol;
    }

    public AttributeRange() {
        attribute = IndexRange.EMPTY_TEXT;
        startRow = START_OFFSET;
        startCol = START_OFFSET;
        endRow = START_OFFSET;
        endCol = START_OFFSET;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // Only an instance of exactly this class can match. Two ranges with the same positions but
        // different attributes count as equal.
        AttributeRange that = (AttributeRange) o;

        if (startRow != that.startRow) return false;
        if (startCol != that.startCol) return false;
        if (endRow != that.endRow) return false;
        return endCol == that.endCol;
    }

    @Override
    public int hashCode() {
        // Folds the four positions with multiplier 31 in declaration order. For positions (1, 2,
        // 3, 4): 1*31+2 = 33, 33*31+3 = 1026, 1026*31+4 = 31810.
        int result = startRow;
        result = 31 * result + startCol;
        result = 31 * result + endRow;
        result = 31 * result + endCol;
        return result;
    }

    @Override
    public String toString() {
        // Only startRow is tested against the sentinel, and that one test decides both halves of
        // the output. It holds because unset ranges have every position at -1.
        return TextUtils3.toStringAndRecycle(TextUtils3.obtainBuilder()
                .append(startRow != START_OFFSET
                        ? new IndexRange(attribute, startRow, startCol)
                        : IndexRange.UNSET)
                .append('=')
                .append(startRow != START_OFFSET
                        ? new IndexRange(attribute, endRow, endCol)
                        : IndexRange.UNSET));
    }
}
