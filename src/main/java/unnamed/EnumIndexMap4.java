/*
 * Builds a table, filled once at class load, that maps each CoroutineBuilders ordinal to a fixed
 * int. Callers index it by ordinal.
 */
package unnamed;

public abstract class EnumIndexMap4 {

    public static final int[] ORDINAL_MAP;

    static {
        // The table is sized by the number of CoroutineBuilders constants. Any entry not written
        // below stays 0.
        int[] arr = new int[CoroutineBuilders.values().length];

        try {
            arr[0] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            arr[1] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            arr[2] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            arr[3] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            arr[4] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            arr[5] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            arr[6] = 5;
        } catch (NoSuchFieldError e) {
        }

        // The array is published only after every entry has been written.
        ORDINAL_MAP = arr;
    }
}
