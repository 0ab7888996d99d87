package unnamed;

/**
 * Wraps a short; equals and hashCode use the raw value, while getValue exposes it as an
 * UShort.
 */
public final class ShortValueHolder extends AbstractValueHolder {
    public final short value;

    public ShortValueHolder(short value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortValueHolder)) {
            return false;
        }
        ShortValueHolder shortValue = (ShortValueHolder) other;
        return this.value == shortValue.value;
    }

    @Override
    public final Object getValue() {
        // A new UShort is built on every call.
        return new UShort(this.value);
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    public final short getRawValue() {
        return this.value;
    }
}
