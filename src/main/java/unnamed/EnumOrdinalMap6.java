/*
 * Builds a static int table as long as the array returned by HashUtils.valuesOf(16), and sets its
 * first slot to 1 during class initialization.
 */
package unnamed;

public abstract class EnumOrdinalMap6 {
    public static final int[] ordinalMap;

    static {
        int[] ls = new int[HashUtils.valuesOf(16).length];
        try { ls[0] = 1; } catch (NoSuchFieldError ignore) {}
        ordinalMap = ls;
    }
}
