package unnamed;

/**
 * Shared zero-length arrays, so empty containers need not allocate one each.
 */
public final class EmptyArrays {
    public static final Object[] OBJECTS = new Object[0];

    private EmptyArrays() {
    }
}
