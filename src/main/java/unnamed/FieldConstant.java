package unnamed;

/**
 * A ClassConstants mask and the name of the static field that holds it, as the kind filter's debug
 * names list them (LazyValueSupplier kinds 4 and 5).
 */
public final class FieldConstant {
    public final int mask;
    public final String name;

    public FieldConstant(int mask, String name) {
        this.mask = mask;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
