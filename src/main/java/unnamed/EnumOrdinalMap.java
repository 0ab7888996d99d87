/*
 * Fills, once at class load, a table from CoroutineBuilders ordinals to case numbers 1 to 7. The
 * table is sized to the enum's value count, so each value's ordinal is an index into it.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] switchMap;

    static {
        int[] map = new int[CoroutineBuilders.values().length];
        switchMap = map;
        try {
            // Any ordinal not assigned here keeps 0. For example, ordinal 3 maps to case 1 and
            // ordinal 0 to case 6.
            map[3] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.switchMap[4] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.switchMap[2] = 3;
        }
        catch(NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.switchMap[5] = 4;
        }
        catch(NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.switchMap[6] = 5;
        }
        catch(NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.switchMap[0] = 6;
        }
        catch(NoSuchFieldError ignored) {
        }
        try {
            EnumOrdinalMap.switchMap[1] = 7;
        }
        catch(NoSuchFieldError ignored) {
        }
    }
}
