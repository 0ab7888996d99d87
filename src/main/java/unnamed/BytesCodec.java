package unnamed;

/**
 * Two-way conversion between values and byte arrays.
 */
public interface BytesCodec {
    // bytes -> value
    Object decodeBytes(byte[] data);

    // value -> bytes
    byte[] encodeBytes(Object value);
}
