/*
 * Declares three static int tables and a constructor that passes all its arguments to
 * MarkedSegment unchanged; no code here reads the tables. Each packed table entry is one
 * TypedHolder.packEightNibbles result built from eight small values.
 */
package unnamed;

public final class TransitionTable2 extends MarkedSegment {
    /**
     * Six entries, each 0, 1 or 2.
     */
    public static final int[] acceptStates = {0, 1, 1, 2, 0, 0};
    /**
     * Three packed words built from twenty-four values, each between 0 and 3.
     */
    public static final int[] classes = {TypedHolder.packEightNibbles(1, 0, 0, 3, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 1, 1, 0, 0, 0, 0)};
    /**
     * Thirty-two packed words built from 256 values, each between 0 and 4; changing one value
     * means editing its argument in the matching packEightNibbles call.
     */
    public static final int[] nextStates = {TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 0, 0), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 0, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 1), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 4, 4, 4), TypedHolder.packEightNibbles(4, 4, 4, 4, 4, 4, 4, 4), TypedHolder.packEightNibbles(4, 4, 4, 4, 4, 0, 0, 0)};

    /**
     * Keeps no state of its own; objectTable, i, otherTable, values and name are all handled by
     * MarkedSegment.
     */
    public TransitionTable2(TypedHolder objectTable, int i, TypedHolder otherTable, int[] values, String name) {
        super(objectTable, i, otherTable, values, name);
    }
}
