/*
 * Static lookup from CoroutineBuilders ordinals to 1-based case numbers. Each entry is set inside
 * its own NoSuchFieldError guard, so one failing entry does not stop the rest.
 */
package unnamed;

public abstract class EnumOrdinalMap12 {
    /**
     * The array is sized to the enum's value count, and unassigned ordinals stay 0. For example,
     * ordinal 3 maps to 1 and ordinal 0 maps to 6.
     */
    public static final int[] ordinalMap = new int[CoroutineBuilders.values().length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
