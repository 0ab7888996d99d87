package unnamed;

/** Array checks shared by the list builders. */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** Checks that the first length elements are set; a null one fails naming its index. */
    public static Object[] checkElementsNotNull(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /** The int with its four bytes in reverse order, for little-endian fields. */
    public static int swapEndian(int value) {
        return Integer.reverseBytes(value);
    }
}
