package unnamed;

/**
 * An int constant. Equality uses only the int value; getValue boxes it into an Integer.
 */
public final class IntValue extends AbstractValueHolder {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        return otherObj instanceof IntValue && this.value == ((IntValue) otherObj).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
