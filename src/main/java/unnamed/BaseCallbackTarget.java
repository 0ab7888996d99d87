package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A property without receivers (or bound to its one receiver): get calls the getter with no
 * arguments. Made for a descriptor, or from a property reference's name and signature.
 */
public class BaseCallbackTarget extends PropertyBase implements ProviderFunction {
    /** The getter, made on first use. */
    public final Lazy getterHolder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new VolatileValueSupplier(this));

    public BaseCallbackTarget(DeclarationContainer owner, FunctionDescriptor descriptor, CallableStorage storage) {
        super(owner, descriptor, storage);
    }

    public BaseCallbackTarget(DeclarationContainer owner, String name, String signature, Object boundReceiver) {
        super(owner, name, signature, boundReceiver);
    }

    @Override
    public final PropertyGetter getCallable() {
        return (VolatileValueSupplier) this.getterHolder.getValue();
    }

    @Override
    public final ZeroArgCallback toHandle() {
        return (VolatileValueSupplier) this.getterHolder.getValue();
    }

    @Override
    public final Object get() {
        return getCallable().call();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    /** The same property in another container and storage. */
    public BaseCallbackTarget substituteCallable(DeclarationContainer owner, CallableStorage storage) {
        return new BaseCallbackTarget(owner, getDescriptor(), storage);
    }

    @Override
    public TypeLike copyWith(DeclarationContainer owner, CallableStorage storage) {
        return substituteCallable(owner, storage);
    }
}
