package unnamed;

/**
 * Maps a preference value's case (ValueEntry.getValueCaseNumber() - 1) to the branch of the
 * preferences codec: 1 boolean, 2 float, 3 double, 4 integer, 5 long, 6 string, 7 string set,
 * 8 bytes, 9 no value set.
 */
public abstract class ValueCases {
    public static final int[] switchMap = {1, 2, 4, 5, 6, 7, 3, 8, 9};
}
