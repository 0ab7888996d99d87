/*
 * Wraps one value and bases equality, hashing and text on getValue(), which subclasses may
 * override.
 */
package unnamed;

public abstract class ValueHolder6 {
    public final Object value;

    public ValueHolder6(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any two ValueHolder6 instances, even of different subclasses, are equal when their
            // values match through nullSafeEquals.
            return obj instanceof ValueHolder6 && ComposeParcelUtils.nullSafeEquals(getValue(), ((ValueHolder6) obj).getValue());
        }
        return true;
    }

    public Element2 resolve(DataRepository dependencies) {
        // Reads the field rather than getValue() and fails with ClassCastException unless the
        // field holds ComponentBindings.
        return ((ComponentBindings) this.value).getEncoder();
    }

    @Override
    public final int hashCode() {
        Object value2 = getValue();
        if (value2 != null) {
            return value2.hashCode();
        }
        // A null value hashes to 0, matching the null-safe equality.
        return 0;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
