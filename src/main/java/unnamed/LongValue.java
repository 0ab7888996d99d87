/*
 * Immutable long holder. Equality compares the raw values, hashing uses Long.hashCode, and
 * getValue hands back the number.
 */
package unnamed;

final public class LongValue extends AbstractValueHolder {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        } else if (!(otherObj instanceof LongValue)) {
            return false;
        } else {
            LongValue other = (LongValue) otherObj;
            return this.value == other.value;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public Object getValue() {
        // Autoboxing returns the primitive as a Long object on each call.
        return this.value;
    }
}
