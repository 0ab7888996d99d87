package unnamed;

import java.util.Arrays;

/**
 * Array helpers in the argument order the compiled callers use (Kotlin's copyInto and fill).
 */
public final class ArrayOps {

    /**
     * Copies source[start, end) into destination from destinationOffset; the two may be the same
     * array, and overlapping ranges are copied as if through a temporary array.
     */
    public static Object[] copyInto(int destinationOffset, int start, int end, Object[] source, Object[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /** Sets array[from, to) to value. */
    public static void fill(int from, int to, Object value, Object[] array) {
        Arrays.fill(array, from, to, value);
    }

    /** Copies source[start, end) into destination from destinationOffset. */
    public static long[] copyLongs(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /**
     * copyInto with defaults, as the compiled callers pass it: bit 2 of mask gives
     * destinationOffset 0 and bit 4 start 0; the copy runs to the end of source.
     */
    public static int[] fillInts(int destinationOffset, int start, int mask, int[] source, int[] destination) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            start = 0;
        }
        int end = source.length;
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    private ArrayOps() {
    }
}
