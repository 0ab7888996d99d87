package unnamed;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

/**
 * The value of initializer, computed on the first invoke and kept through a soft reference: when
 * the collector clears it, the next invoke computes it again. A non-null initial value is kept
 * until then. A null result is cached too.
 */
public final class Supplier2 implements LazySoftValue {
    private static final Object NULL_VALUE = new Object();

    private final Function0 initializer;
    private volatile SoftReference<Object> value;

    public Supplier2(Object initialValue, Function0 initializer) {
        this.initializer = initializer;
        if (initialValue != null) {
            this.value = new SoftReference<>(initialValue);
        }
    }

    @Override
    public Object invoke() {
        SoftReference<Object> cached = this.value;
        if (cached != null) {
            Object held = cached.get();
            if (held != null) {
                return held == NULL_VALUE ? null : held;
            }
        }
        Object computed = this.initializer.invoke();
        this.value = new SoftReference<>(computed == null ? NULL_VALUE : computed);
        return computed;
    }
}
