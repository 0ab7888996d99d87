package unnamed;

/**
 * Equality and hash depend only on the char, and getValue returns it boxed as a Character.
 */
public final class CharValue extends AbstractValueHolder {

    public final char value;

    public CharValue(char value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CharValue)) return false;
        CharValue that = (CharValue) other;
        return this.value == that.value;
    }

    @Override
    public final Object getValue() {
        return Character.valueOf(this.value);
    }

    @Override
    public final int hashCode() {
        return Character.hashCode(this.value);
    }
}
