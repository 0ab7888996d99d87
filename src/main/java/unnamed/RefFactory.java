package unnamed;

/**
 * Makes a mutable reference holding an initial value.
 */
public final class RefFactory {
    private RefFactory() {
    }

    public static ValueRef create(Object initial) {
        ValueRef ref = new ValueRef();
        ref.value = initial;
        return ref;
    }
}
