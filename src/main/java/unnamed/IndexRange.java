/*
 * Holds a start and end offset into a text whose line start offsets are kept in an IntRangeSet;
 * the UNSET instance uses -1 for both. toString turns each offset into a Triplet of offset,
 * one-based line and one-based column by a binary search over the sorted line starts, and prints
 * the INVALID_RANGE triplet for -1. equals and hashCode compare only the two offsets, so ranges
 * over different texts can be equal.
 */
package unnamed;

import java.util.Arrays;

public final class IndexRange {
    public static final IntRangeSet EMPTY_TEXT = new IntRangeSet((byte) 0);
    public static final int[] EMPTY_INTS = new int[0];
    public static final Triplet INVALID_RANGE = new Triplet(-1, -1, -1);
    public static final IndexRange UNSET = new IndexRange();
    public final int end;
    public final IntRangeSet text;
    public final int start;

    public IndexRange(IntRangeSet intRangeSet, int i, int i2) {
        this.text = intRangeSet;
        // If CheckFailures.fail returns, throw null still raises NullPointerException, so no negative range
        // is ever built.
        if (i < 0 || i2 < 0) {
            CheckFailures.fail("Range positions must be non-negative");
            throw null;
        }
        this.start = i;
        this.end = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && IndexRange.class == obj.getClass()) {
                IndexRange indexRange = (IndexRange) obj;
                if (this.start != indexRange.start || this.end != indexRange.end) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, start 3 and end 7 hash to 100.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder obtainBuilder = TextUtils3.obtainBuilder();
        IntRangeSet intRangeSet = this.text;
        Triplet invalid = INVALID_RANGE;
        int start = this.start;
        int endColumn = -1;
        Triplet startPosition;
        if (start == -1) {
            startPosition = invalid;
        } else {
            // line number from the sorted line start offsets
            int line;
            if (start < 0) {
                intRangeSet.getClass();
                line = -1;
            } else {
                line = Arrays.binarySearch(intRangeSet.ranges, 0, intRangeSet.size, start);
                if (line < 0) {
                    line = -line - 2;
                }
                line += 2;
            }
            // column relative to the start of that line
            int column;
            if (start < 0) {
                column = -1;
            } else {
                int lineIndex = Arrays.binarySearch(intRangeSet.ranges, 0, intRangeSet.size, start);
                if (lineIndex < 0) {
                    lineIndex = -lineIndex - 2;
                }
                // With starts {10, 20}, offset 15 is column 15 - 10 + 1 = 6. Offset 5 lies before
                // every start, counts from zero, and is also column 6.
                column = lineIndex == -1 ? start + 1 : start - intRangeSet.ranges[lineIndex] + 1;
            }
            startPosition = new Triplet(start, line, column);
        }
        StringBuilder append = obtainBuilder.append(startPosition).append('-');
        int end = this.end;
        Triplet endPosition = invalid;
        // The end offset goes through the same line and column steps; an end of -1 keeps
        // INVALID_RANGE.
        if (end != -1) {
            int line;
            if (end < 0) {
                intRangeSet.getClass();
                line = -1;
            } else {
                line = Arrays.binarySearch(intRangeSet.ranges, 0, intRangeSet.size, end);
                if (line < 0) {
                    line = -line - 2;
                }
                line += 2;
            }
            if (end >= 0) {
                int lineIndex = Arrays.binarySearch(intRangeSet.ranges, 0, intRangeSet.size, end);
                if (lineIndex < 0) {
                    lineIndex = -lineIndex - 2;
                }
                endColumn = lineIndex == -1 ? end + 1 : end - intRangeSet.ranges[lineIndex] + 1;
            }
            endPosition = new Triplet(end, line, endColumn);
        }
        return TextUtils3.toStringAndRecycle(append.append(endPosition));
    }

    public IndexRange() {
        this.text = EMPTY_TEXT;
        this.start = -1;
        this.end = -1;
    }
}
