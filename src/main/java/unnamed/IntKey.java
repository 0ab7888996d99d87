/*
 * Wraps an int as a value holder: two IntKeys are equal exactly when their ints match, and
 * Integer.hashCode gives equal keys equal hashes.
 */
package unnamed;

public final class IntKey extends AbstractValueHolder {
    public final int value;

    public IntKey(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof IntKey) ? false : this.value == ((IntKey) other).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    /**
     * The int is autoboxed to an Integer here.
     */
    @Override
    public final Object getValue() {
        return this.value;
    }
}
