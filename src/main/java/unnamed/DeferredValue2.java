/*
 * Computes a value on the first getValue using double-checked locking, then serves the cached
 * result. The lock is the caller-supplied object, or this instance when none is given.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class DeferredValue2 implements Lazy, Serializable {
    public Function0 initializer;
    /**
     * Holds ValuePolicies.UNINITIALIZED until computed; volatile so the unlocked fast-path read
     * sees a fully published value.
     */
    public volatile Object cachedValue;
    public final Object lock;

    public DeferredValue2(Object obj, Function0 function0) {
        this.initializer = function0;
        this.cachedValue = ValuePolicies.UNINITIALIZED;
        this.lock = obj == null ? this : obj;
    }

    @Override
    public final Object getValue() {
        Object result;
        Object obj = this.cachedValue;
        ValuePolicies policy = ValuePolicies.UNINITIALIZED;
        if (obj != policy) {
            return obj;
        }
        synchronized (this.lock) {
            result = this.cachedValue;
            // The re-check under the lock lets a thread that lost the race reuse the first result
            // instead of running the initializer twice.
            if (result == policy) {
                Function0 function0 = this.initializer;
                function0.getClass();
                result = function0.invoke();
                this.cachedValue = result;
                // Dropping the initializer releases whatever it captured; if invoke throws, the
                // sentinel stays and a later call retries.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedValue != ValuePolicies.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        // Never forces computation; an unset value gets the fixed message instead.
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
