package unnamed;

/**
 * A pool of primitive arrays (byte[], int[]) lent out for temporary buffers and handed back when
 * done, so decoders need not allocate a fresh array each time.
 */
public interface ArrayPool {
    /** An array of the type with at least size elements, pooled or new. */
    <T> T get(int size, Class<T> arrayClass);

    /** Hands an array back to the pool; the caller must not use it afterwards. */
    void put(Object array);
}
