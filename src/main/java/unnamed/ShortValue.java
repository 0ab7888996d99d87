/*
 * Holds one primitive short as an AbstractValueHolder, comparing by the short's value, hashing it
 * with Short.hashCode so equal values hash alike, and boxing it on each getValue call.
 */
package unnamed;

public final class ShortValue extends AbstractValueHolder {

    public final short value;

    public ShortValue(short value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShortValue)) return false;
        ShortValue that = (ShortValue) other;
        return this.value == that.value;
    }

    @Override
    public final Object getValue() {
        return Short.valueOf(this.value);
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }
}
