package unnamed;

/**
 * A composition local's value given once and never changed: every read, whatever map is in
 * effect, gets it back. Equal when the values are equal.
 */
public final class StaticValueHolder implements ValueSource2 {
    public final Object value;

    public StaticValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof StaticValueHolder && ComposeParcelUtils.nullSafeEquals(this.value, ((StaticValueHolder) o).value);
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticValueHolder(value=" + this.value + ")";
    }

    @Override
    public final Object getValue(SmallImmutableMap locals) {
        return this.value;
    }
}
