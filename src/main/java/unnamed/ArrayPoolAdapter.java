package unnamed;

/**
 * What LruArrayPool needs to know about one primitive array type (ByteArrayPoolAdapter for byte[],
 * IntegerArrayPool for int[]): a log tag, the bytes per element, an array's length and how to
 * make a new array.
 */
public interface ArrayPoolAdapter {
    String getTag();

    int getElementSizeInBytes();

    int getLength(Object array);

    Object newArray(int length);
}
