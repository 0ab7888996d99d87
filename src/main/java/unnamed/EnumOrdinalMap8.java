/*
 * At class load, builds a table sized by the array that HashUtils.valuesOf(16) returns. Slots 0
 * and 1 become labels 1 and 2, and every other slot stays 0.
 */
package unnamed;

/** Maps enum ordinals to switch case labels. */
public abstract class EnumOrdinalMap8 {
    public static final int[] SWITCH_MAP;

    static {
        int[] map = new int[HashUtils.valuesOf(16).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = map;
    }
}
