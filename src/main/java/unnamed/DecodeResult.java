package unnamed;

/**
 * A decoded resource: its value, the value's class, its size in bytes, and recycle, which
 * releases it (back to a pool where it came from one).
 */
public interface DecodeResult {
    Object get();

    Class getResourceClass();

    int getSize();

    void recycle();
}
