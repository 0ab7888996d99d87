package unnamed;

/**
 * Holds one shared instance, built once by its owner and handed out to every reader.
 */
public final class LazyHolder2 {
    public final Object value;

    public LazyHolder2(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.value + ")";
    }
}
