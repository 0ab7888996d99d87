package unnamed;

/**
 * The engine's array of property arrays (one per class) while a schema is built: pointer is its
 * native address, 0 when none was allocated.
 */
public final class PropertyArrayHolder {
    public long pointer;
}
