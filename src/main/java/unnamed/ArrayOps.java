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

    private ArrayOps() {
    }
}
