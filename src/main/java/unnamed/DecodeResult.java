package unnamed;

/**
 * A decoded resource: its value, the value's class, its size in bytes, and recycle, which
 * releases it (back to a pool where it came from one). The engine holds it as a Resource: its
 * size there is getSize.
 */
public interface DecodeResult extends Resource {
    Object get();

    Class getResourceClass();

    int getSize();

    @Override
    default int getResourceSize() {
        return getSize();
    }

    void recycle();
}
