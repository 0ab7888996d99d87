/*
 * Wraps one object so that two wrappers are equal, hash the same and print the same whenever their
 * wrapped objects are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Serializable {
    public final Object instance;

    public ConstantSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof ConstantSupplier) {
            return ObjectUtils.areEqual(this.instance, ((ConstantSupplier)other).instance);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so a null instance hashes to 31.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        // Calls instance.toString(), so this needs a non-null instance.
        return HashUtils.concat("Suppliers.ofInstance(", this.instance.toString(), ")");
    }
}
