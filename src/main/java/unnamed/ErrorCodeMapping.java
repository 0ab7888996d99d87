/*
 * Builds a lookup table from CoroutineBuilders ordinals to codes 1 through 7. For example, index 3
 * maps to 1 and index 0 maps to 6.
 */
package unnamed;

public abstract class ErrorCodeMapping {
    /**
     * The table has one slot per constant, so any ordinal beyond those assigned below stays 0.
     */
    public static final int[] errorCodeMap = new int[CoroutineBuilders.values().length];

    static {
        // Each assignment sits in its own try, so one NoSuchFieldError doesn't skip the entries
        // after it.
        try {
            int[] map = errorCodeMap;
            map[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            int[] map = errorCodeMap;
            map[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            int[] map = errorCodeMap;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            int[] map = errorCodeMap;
            map[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            int[] map = errorCodeMap;
            map[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            int[] map = errorCodeMap;
            map[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            int[] map = errorCodeMap;
            map[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
