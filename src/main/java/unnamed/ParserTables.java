/*
 * Holds three constant int tables as static fields. Instances add nothing to MarkedSegment and
 * pass every constructor argument straight through to it.
 */
package unnamed;

public final class ParserTables extends MarkedSegment {
    /**
     * Thirty-two rows, each holding eight small values packed into one int by
     * TypedHolder.packEightNibbles. The first sixteen rows are mostly zero and the last sixteen are
     * uniform. A row's array position is its lookup key, so inserting, removing or reordering rows
     * shifts every later entry.
     */
    public static final int[] ACTION_TABLE = {TypedHolder.packEightNibbles(2, 0, 0, 0, 0, 0, 0, 0),
            TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
            TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0), TypedHolder.packEightNibbles(0, 0, 0, 1, 0, 0, 0, 0),
            TypedHolder.packEightNibbles(0, 0, 0, 0, 3, 0, 0, 0), TypedHolder.packEightNibbles(0, 4, 0, 0, 0, 0, 0, 0),
            TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0), TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
            TypedHolder.packEightNibbles(0, 0, 0, 5, 0, 0, 0, 0), TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
            TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0), TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
            TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0), TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
            TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0), TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2)};

    /**
     * Five rows packed by the same packEightNibbles call as ACTION_TABLE, forty values in all, the
     * last four of them zero.
     */
    public static final int[] STATE_TABLE = {TypedHolder.packEightNibbles(0, 3, 1, 0, 0, 0, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 2, 2, 2, 2),
            TypedHolder.packEightNibbles(2, 2, 1, 1, 1, 4, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 5, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 2, 0, 0, 0, 0)};

    /**
     * Six zeros; unlike the other two tables, these values are stored unpacked.
     */
    public static final int[] PLACEHOLDER_TABLE = {0, 0, 0, 0, 0, 0};

    public ParserTables(TypedHolder holder, int index, TypedHolder parentHolder, int[] values, String label) {
        super(holder, index, parentHolder, values, label);
    }
}
