package unnamed;

/**
 * A paragraph's text direction code: 1 ltr, 2 rtl, 3 from content, 4 from content or ltr, 5
 * from content or rtl; Integer.MIN_VALUE when unset.
 */
public final class DirectionCode {
    public final int value;

    public DirectionCode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DirectionCode && this.value == ((DirectionCode) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "TextDirection(" + this.value + ')';
    }
}
