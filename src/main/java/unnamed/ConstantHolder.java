package unnamed;

/**
 * A compile-time constant read from metadata (an annotation argument or a const property's
 * initializer): its value, and its type as resolved in a module.
 */
public abstract class ConstantHolder {
    public final Object value;

    public ConstantHolder(Object value) {
        this.value = value;
    }

    /** The constant's type in the given module. */
    public abstract TypeNode resolve(DataRepository module);

    public Object getValue() {
        return this.value;
    }
}
