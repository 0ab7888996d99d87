/*
 * Lazy that has no synchronization. The first `getValue` runs the initializer, stores the result
 * and drops the initializer, so concurrent first calls may run it more than once. `toString` does
 * not force initialization.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class UnsynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    public Object value;

    @Override
    public final Object getValue() {
        Object result = this.value;
        if (result == ValuePolicies.UNINITIALIZED) {
            Function0 initializer = this.initializer;
            result = initializer.invoke();
            this.value = result;
            // Clearing the initializer releases whatever it captured once the value exists.
            this.initializer = null;
        }

        return result;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != ValuePolicies.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
