/*
 * Declares three static int tables, built when the class loads, and a constructor that passes its
 * five arguments unchanged to MarkedSegment.
 */
package unnamed;

public final class ParserTables2 extends MarkedSegment {
    /**
     * Two ints, each packing eight values through PackedTable.packEightNibbles, so the table
     * carries sixteen entries.
     */
    public static final int[] reduceTable = {PackedTable.packEightNibbles(1, 0, 3, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(2, 2, 2, 2, 1, 1, 0, 0)};
    /**
     * Four plain entries, stored unpacked.
     */
    public static final int[] ruleTypes = {0, 1, 2, 0};
    /**
     * Thirty-two packed ints, 256 values in all, each between 0 and 3. The position of each call
     * is its index, so inserting, removing or reordering one shifts every later entry.
     */
    public static final int[] transitionTable = {PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 0, 0), PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(1, 1, 1, 0, 1, 1, 1, 1), PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), PackedTable.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0), PackedTable.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0), PackedTable.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0), PackedTable.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0), PackedTable.packEightNibbles(0, 2, 2, 2, 2, 2, 2, 2), PackedTable.packEightNibbles(2, 2, 2, 2, 2, 3, 3, 3), PackedTable.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), PackedTable.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), PackedTable.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), PackedTable.packEightNibbles(2, 3, 2, 2, 2, 2, 2, 2), PackedTable.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), PackedTable.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), PackedTable.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), PackedTable.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), PackedTable.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), PackedTable.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 0),};

    /**
     * The superclass receives exactly the two TypedHolder values, the int, the int array and the
     * string given here. The static tables are not part of this call.
     */
    public ParserTables2(TypedHolder packedTable, int i, TypedHolder packedTable2, int[] iArr, String str) {
        super(packedTable, i, packedTable2, iArr, str);
    }
}
