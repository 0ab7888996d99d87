/*
 * Wraps one double with equality based on Double.compare, so NaN equals NaN and 0.0 differs from
 * -0.0, consistent with Double.hashCode.
 */
package unnamed;

public final class DoubleValue extends AbstractValueHolder {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DoubleValue)) {
            return false;
        }
        DoubleValue value = (DoubleValue)object;
        return Double.compare(this.value, value.value) == 0;
    }

    @Override
    public Object getValue() {
        // Returns the value boxed as a Double.
        return value;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

}
