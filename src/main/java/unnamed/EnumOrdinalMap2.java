/*
 * Static table from positions of CoroutineBuilders values to case numbers 1 to 7, sized to the
 * number of enum values.
 */
package unnamed;

public abstract class EnumOrdinalMap2 {
    /**
     * Filled once at class load; for example, mapping[3] is 1 and mapping[0] is 6, and any
     * position never set stays 0.
     */
    public static final int[] mapping = new int[CoroutineBuilders.values().length];

    static {
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
