/*
 * Adapts a lazily built function to Function2. getContainer and build both return the holder.
 * invoke reads holder.lazy on every call and forwards both arguments to the resulting
 * LazyFunction2's call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LazyFunction2 extends PropertyGetter implements Function2 {
    public final LazyScopeBase holder;

    public LazyFunction2(LazyScopeBase holder) {
        this.holder = holder;
    }

    @Override
    public final LazyScopeBase getContainer() {
        return this.holder;
    }

    @Override
    public final ClassifierType build() {
        return this.holder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((LazyFunction2) this.holder.lazy.getValue()).call(first, second);
    }
}
