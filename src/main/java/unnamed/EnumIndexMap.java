/*
 * Builds a lookup table once, at class load, sized to the number of CoroutineBuilders constants.
 * It maps selected ordinal positions to case numbers 1 through 7, and any slot not written stays
 * 0.
 */
package unnamed;

public abstract class EnumIndexMap {

    public static final int[] ordinalMap;

    static {

        ordinalMap = new int[CoroutineBuilders.values().length];

        try {
            // Each write sits in its own try block, so a NoSuchFieldError on one leaves the others
            // in place. Here ordinal 3 maps to case 1.
            EnumIndexMap.ordinalMap[3] = 1;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }

        try {
            EnumIndexMap.ordinalMap[4] = 2;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }

        try {
            EnumIndexMap.ordinalMap[2] = 3;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }

        try {
            EnumIndexMap.ordinalMap[5] = 4;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }

        try {
            EnumIndexMap.ordinalMap[6] = 5;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }

        try {
            EnumIndexMap.ordinalMap[0] = 6;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }

        try {
            EnumIndexMap.ordinalMap[1] = 7;
        } catch (final NoSuchFieldError ignored) {
        }
    }

}
