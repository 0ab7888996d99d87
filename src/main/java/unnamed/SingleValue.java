/*
 * Wraps one char as an AbstractValueHolder with value equality: equal chars give equal objects and
 * equal hash codes, and getValue returns the char boxed as a Character.
 */
package unnamed;

public final class SingleValue extends AbstractValueHolder {
    public final char value;

    public SingleValue(char c) {
        this.value = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleValue)) {
            return false;
        }
        return this.value == ((SingleValue) obj).value;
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
