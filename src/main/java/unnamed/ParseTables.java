/*
 * Holds static lookup tables for a table-driven scanner built on MarkedSegment. transitions and
 * charClasses are int arrays, and each element packs eight small values through
 * TypedHolder.packEightNibbles. lengths holds seven plain ints. The constructor only forwards its
 * arguments to MarkedSegment.
 */
package unnamed;

public final class ParseTables extends MarkedSegment {

    /**
     * Thirty-two words of eight nibbles each give 256 entries in all, with values from 0 to 6.
     */
    public static final int[] transitions = {TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 0, 0),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 0, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 4),
            TypedHolder.packEightNibbles(5, 6, 6, 6, 6, 6, 6, 6), TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6),
            TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6), TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6),
            TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6), TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6),
            TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6), TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6),
            TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6), TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6),
            TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6), TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6),
            TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6), TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6),
            TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6), TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 0)};
    /**
     * Six words of eight nibbles each give 48 entries, with values from 0 to 5.
     */
    public static final int[] charClasses = {TypedHolder.packEightNibbles(1, 0, 0, 0, 0, 0, 3, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 2, 2),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 1, 1, 0), TypedHolder.packEightNibbles(4, 1, 0, 0, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 5, 1, 1, 1, 2, 1), TypedHolder.packEightNibbles(1, 1, 0, 0, 0, 0, 0, 0)};
    /**
     * Seven entries cover indices 0 to 6, the same range as the values stored in transitions.
     */
    public static final int[] lengths = {0, 1, 1, 1, 1, 1, 2};

    public ParseTables(TypedHolder arena, int scope, TypedHolder options, int[] unit, String chars) {
        super(arena, scope, options, unit, chars);
    }
}
