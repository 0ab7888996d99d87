/*
 * Declares three shared lookup tables as static arrays, plus a segment type that passes its five
 * constructor arguments straight to MarkedSegment without adding state of its own. FIRST_TABLE and
 * SECOND_TABLE build each entry by calling TypedHolder.packEightNibbles with eight arguments, so
 * TypedHolder is used while this class is being initialized.
 */
package unnamed;

public final class TableSegment extends MarkedSegment {
    /**
     * Thirty-two entries built from 256 arguments; final fixes only the array reference, so any
     * element written at runtime changes it for every reader of the table.
     */
    public static final int[] FIRST_TABLE = {
        TypedHolder.packEightNibbles(1, 0, 0, 0, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 1, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 0, 0, 0, 0, 0),
        TypedHolder.packEightNibbles(0, 0, 0, 4, 0, 5, 2, 0),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1)
    };
    /**
     * Six entries built from 48 arguments, packed the same way as FIRST_TABLE.
     */
    public static final int[] SECOND_TABLE = {
        TypedHolder.packEightNibbles(0, 1, 3, 0, 0, 0, 1, 1),
        TypedHolder.packEightNibbles(1, 1, 1, 1, 2, 2, 2, 2),
        TypedHolder.packEightNibbles(2, 2, 1, 1, 0, 0, 4, 1),
        TypedHolder.packEightNibbles(5, 1, 6, 1, 5, 5, 4, 1),
        TypedHolder.packEightNibbles(4, 1, 4, 4, 4, 1, 4, 1),
        TypedHolder.packEightNibbles(4, 2, 0, 0, 0, 0, 0, 0)
    };
    /**
     * Six zeros, the same length as SECOND_TABLE.
     */
    public static final int[] THIRD_TABLE = {0, 0, 0, 0, 0, 0};

    /**
     * All five arguments, including the sizes array and the phase string, go unchanged to
     * MarkedSegment.
     */
    public TableSegment(TypedHolder origin, int mode, TypedHolder target, int[] sizes, String phase) {
        super(origin, mode, target, sizes, phase);
    }
}
