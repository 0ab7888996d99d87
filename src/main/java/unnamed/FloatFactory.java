/*
 * Acts as a supplier: each invoke creates a new LazyIntSetting from the stored count, a 0.0 float
 * and the stored factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatFactory implements Function0 {
    public final int count;
    public final Function0 factory;

    public FloatFactory(int count, Function0 factory) {
        this.count = count;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        return new LazyIntSetting(count, 0.0F, factory);
    }

}
