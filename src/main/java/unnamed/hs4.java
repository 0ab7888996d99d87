package unnamed;

/**
 * The array pool as the image header parsers call it: try_ borrows an array of at least size
 * elements (ArrayPool.get), this_ hands it back (ArrayPool.put).
 */
public interface hs4 extends ArrayPool {
    default Object try_(int size, Class arrayClass) {
        return get(size, arrayClass);
    }

    default void this_(Object array) {
        put(array);
    }
}
