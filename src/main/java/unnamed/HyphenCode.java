package unnamed;

/**
 * A paragraph's hyphenation code: 1 none, 2 automatic; Integer.MIN_VALUE when unset.
 */
public final class HyphenCode {
    public final int value;

    public HyphenCode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof HyphenCode && this.value == ((HyphenCode) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "Hyphens(" + this.value + ')';
    }
}
