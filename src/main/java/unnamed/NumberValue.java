package unnamed;

/** A Float, Double or Boolean constant value. */
public final class NumberValue extends AbstractValueHolder {
    public final Object value;

    public NumberValue(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof NumberValue && value.equals(((NumberValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
