/*
 * Callable property whose setter object is built lazily on first use and then reused by
 * getCallable and invokeWithArgs. copyWith rebuilds the property for another container and
 * storage, without a receiver.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyCallableProperty extends LazyFunction implements MutableCallable {
    public final Lazy field;

    public LazyCallableProperty(DeclarationContainer container, String name, Object receiver,
                                FlagDescriptor descriptor, CallableStorage storage) {
        super(container, name, receiver, descriptor, storage);
        // PUBLICATION mode lets racing threads each run the initializer, but all of them then see
        // the one value stored first.
        field = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CaseDispatcher2(this, (byte) 27));
    }

    @Override
    public final BiFunctionCallback getCallable() {
        return (PropertySetterImpl) field.getValue();
    }

    @Override
    public final TypeLike copyWith(DeclarationContainer declarationContainer, CallableStorage callableStorage) {
        // The copy is unbound: it gets NO_RECEIVER rather than this property's receiver.
        Object noReceiver = NoReceiver.NO_RECEIVER;
        return new LazyCallableProperty(declarationContainer, this.signature, noReceiver, this.proto, callableStorage);
    }

    @Override
    public final void invokeWithArgs(Object receiver, Object value) {
        ((PropertySetterImpl) field.getValue()).call(receiver, value);
    }
}
