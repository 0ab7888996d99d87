package unnamed;

/**
 * Exposes a decoded value together with its class and index.
 */
public interface DecodeResult {
    Object get();

    Class getType();

    void reset();

    int getIndex();
}
