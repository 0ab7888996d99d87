/*
 * Builds a lookup table once, at class load, indexed by the ordinal of a CoroutineBuilders
 * constant. Ordinals 3, 4, 2, 5, 6, 0 and 1 receive 1 through 7 in that order, and any unset slot
 * stays 0. Each store sits in its own try, so a NoSuchFieldError skips only that entry.
 */
package unnamed;

public abstract class OrdinalMapHolder2 {
    public static final int[] ordinalMap;

    static {
        int[] map = new int[CoroutineBuilders.values().length];
        ordinalMap = map;
        try {
            map[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
