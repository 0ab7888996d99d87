/*
 * Builds a lookup table sized to the CoroutineBuilders constants. Slots 3, 4, 2, 5, 6, 0 and 1 get
 * the values 1 to 7 in that order, and every other slot stays 0. Each write sits in its own try
 * that catches NoSuchFieldError.
 */
package unnamed;

public abstract class MapTypeOrdinals {
    public static final int[] ordinalMap = new int[CoroutineBuilders.values().length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }

    }
}
