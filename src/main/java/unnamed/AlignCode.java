package unnamed;

/**
 * A paragraph's text alignment code: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end;
 * Integer.MIN_VALUE when unset.
 */
public final class AlignCode {
    public final int value;

    public AlignCode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AlignCode && this.value == ((AlignCode) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "TextAlign(" + this.value + ')';
    }
}
