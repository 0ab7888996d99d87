/*
 * Callable wrapper whose set passes values to a VolatileSetter that is built lazily and shared
 * with getSettings. copyWith and substituteCallable both make a new instance with the same
 * descriptor but a new owner and storage.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyCallbackTarget extends BaseCallbackTarget implements SettableValue2 {

    /**
     * In PUBLICATION mode, concurrent first accesses may each run the initializer, but only the
     * first result is kept and returned to every caller.
     */
    public final Lazy callbackHolder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CaseDispatcher2(this, (byte) 9));

    public LazyCallbackTarget(DeclarationContainer owner, FunctionDescriptor descriptor, CallableStorage storage) {
        super(owner, descriptor, storage);
    }

    @Override
    public final void set(Object value) {
        ((VolatileSetter) callbackHolder.getValue()).call(value);
    }

    @Override
    public final TypeLike copyWith(DeclarationContainer map, CallableStorage substitutor) {
        return new LazyCallbackTarget(map, getDescriptor(), substitutor);
    }

    @Override
    public final BaseCallbackTarget substituteCallable(DeclarationContainer map, CallableStorage substitutor) {
        return new LazyCallbackTarget(map, getDescriptor(), substitutor);
    }

    @Override
    public final TransformFunction2 getSettings() {
        return (VolatileSetter) callbackHolder.getValue();
    }

    public LazyCallbackTarget(DeclarationContainer owner, String name, String signature, Object boundReceiver) {
        super(owner, name, signature, boundReceiver);
    }

}
