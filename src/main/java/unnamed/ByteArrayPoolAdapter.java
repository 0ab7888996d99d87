/*
 * Describes byte arrays to an array pool: tag "ByteArrayPool", one byte per element, length read
 * from the array, and new arrays of the requested length.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayPoolAdapter {
    @Override
    public final String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public final int getElementSizeInBytes() {
        return 1;
    }

    @Override
    public final int getLength(Object array) {
        return ((byte[]) array).length;
    }

    @Override
    public final Object newArray(int length) {
        return new byte[length];
    }
}
