/*
 * Holds a function and produces its value by invoking it on the attribute map passed to getValue,
 * so each call recomputes the value. Two holders are equal when their functions are equal, and
 * hashCode comes from the function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final public class ComputedValueHolder implements ValueSource2 {
    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        } else if (!(otherObj instanceof ComputedValueHolder)) {
            return false;
        } else {
            ComputedValueHolder other = (ComputedValueHolder) otherObj;
            return ComposeParcelUtils.nullSafeEquals(this.compute, other.compute);
        }
    }

    @Override
    public int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }

    @Override
    public Object getValue(SmallImmutableMap attributes) {
        // The result is whatever the function returns for these attributes; nothing is cached
        // between calls.
        return this.compute.invoke(attributes);
    }
}
