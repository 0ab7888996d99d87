package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A var property with one receiver: set calls the setter with the receiver and the new value.
 */
public final class MutablePropertyRef1 extends LazyCallableProperty2 implements SettingsProvider {
    /** The setter, made on first use. */
    public final Lazy setterHolder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CaseDispatcher2(this, (byte) 12));

    public MutablePropertyRef1(DeclarationContainer owner, FunctionDescriptor descriptor, CallableStorage storage) {
        super(owner, descriptor, storage);
    }

    public MutablePropertyRef1(DeclarationContainer owner, String name, String signature, Object boundReceiver) {
        super(owner, name, signature, boundReceiver);
    }

    @Override
    public final PrimitiveArrayTypes getSettings() {
        return (DelegatingWrapper2) this.setterHolder.getValue();
    }

    public final void set(Object receiver, Object value) {
        getSettings().call(receiver, value);
    }

    @Override
    public final MutablePropertyRef1 copyWith(DeclarationContainer owner, CallableStorage storage) {
        return new MutablePropertyRef1(owner, getDescriptor(), storage);
    }
}
