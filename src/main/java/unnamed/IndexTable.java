/*
 * Builds a lookup array with one slot for each value that HashUtils.valuesOf(16) returns, and sets
 * slot 0 to 1.
 */
package unnamed;

public abstract class IndexTable {
    public static final int[] INDEX_TABLE;

    static {
        int[] iArr = new int[HashUtils.valuesOf(16).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        INDEX_TABLE = iArr;
    }
}
