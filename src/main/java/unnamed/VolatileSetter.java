/*
 * Function object bound to one target: invoke stores its argument with target.set and returns
 * Unit, while getContainer and build both return that same target.
 */
package unnamed;

import kotlin.Unit;

public final class VolatileSetter extends PrimitiveArrayTypes implements TransformFunction2 {
    public final LazyCallbackTarget target;

    @Override
    public final LazyCallbackTarget getContainer() {
        return target;
    }

    @Override
    public final ClassifierType build() {
        return target;
    }

    @Override
    public final Object invoke(Object obj) {
        target.set(obj);
        return Unit.INSTANCE;
    }

    public VolatileSetter(LazyCallbackTarget lazyCallbackTarget) {
        target = lazyCallbackTarget;
    }
}
