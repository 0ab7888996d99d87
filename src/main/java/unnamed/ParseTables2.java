/*
 * Static tables for a MarkedSegment. Each int packs eight small values with
 * TypedHolder.packEightNibbles. Every value given lies between 0 and 9, so each fits a 4-bit
 * nibble. Class initialisation fills the tables once, and every instance shares them. The
 * constructor only forwards its arguments to MarkedSegment.
 */
package unnamed;

public final class ParseTables2 extends MarkedSegment {

    /**
     * 32 packed ints, which make 256 entries read eight to an int.
     */
    public static final int[] actionTable;
    /**
     * 9 packed ints, which make 72 entries.
     */
    public static final int[] transitionTable;
    /**
     * Ten ints that stay zero; nothing in this class writes them.
     */
    public static final int[] reduceCounts = new int[10];

    static {

        // Every index from 0 to 31 is assigned once below, and the length must match if rows are
        // added.
        int[] actions = new int[32];

        actions[0] = TypedHolder.packEightNibbles(2, 0, 0, 0, 0, 0, 0, 0);
        actions[1] = TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 2, 2);
        actions[2] = TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0);
        actions[3] = TypedHolder.packEightNibbles(0, 0, 0, 1, 0, 0, 0, 0);
        actions[4] = TypedHolder.packEightNibbles(0, 0, 0, 0, 7, 0, 0, 0);
        actions[5] = TypedHolder.packEightNibbles(3, 0, 0, 0, 0, 0, 0, 0);
        actions[6] = TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0);
        actions[7] = TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0);
        actions[8] = TypedHolder.packEightNibbles(6, 0, 4, 0, 8, 0, 0, 0);
        actions[9] = TypedHolder.packEightNibbles(0, 9, 5, 0, 0, 0, 0, 0);
        actions[10] = TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0);
        actions[11] = TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0);
        actions[12] = TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0);
        actions[13] = TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0);
        actions[14] = TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0);
        actions[15] = TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0);
        // Rows 16 to 31 all pack the value 2 into each of their eight slots.
        actions[16] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[17] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[18] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[19] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[20] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[21] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[22] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[23] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[24] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[25] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[26] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[27] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[28] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[29] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[30] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        actions[31] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2);
        // Published only after all 32 rows are filled, and class initialisation finishes before
        // any reader sees the field.
        actionTable = actions;
        // Every index from 0 to 8 is assigned once below.
        int[] transitions = new int[9];
        transitions[0] = TypedHolder.packEightNibbles(0, 3, 1, 0, 0, 0, 0, 0);
        transitions[1] = TypedHolder.packEightNibbles(0, 0, 1, 1, 1, 1, 1, 1);
        transitions[2] = TypedHolder.packEightNibbles(1, 1, 1, 1, 2, 2, 2, 2);
        transitions[3] = TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 1, 1);
        transitions[4] = TypedHolder.packEightNibbles(1, 5, 1, 1, 1, 4, 1, 1);
        transitions[5] = TypedHolder.packEightNibbles(1, 1, 1, 6, 2, 1, 2, 1);
        transitions[6] = TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 2, 2);
        transitions[7] = TypedHolder.packEightNibbles(1, 1, 1, 2, 1, 1, 1, 1);
        transitions[8] = TypedHolder.packEightNibbles(1, 1, 1, 1, 2, 1, 0, 0);

        transitionTable = transitions;
    }

    public ParseTables2(TypedHolder first, int i, TypedHolder second, int[] table, String name) {
        super(first, i, second, table, name);
    }
}
