package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;

/**
 * A property with two receivers (a member extension): get calls the getter with both.
 */
public class LazyScopeBase extends PropertyBase implements Function2 {
    /** The getter, made on first use. */
    public final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LazyFunction2(this));

    public LazyScopeBase(DeclarationContainer owner, FunctionDescriptor descriptor, CallableStorage storage) {
        super(owner, descriptor, storage);
    }

    /** Its descriptor. */
    public final FunctionDescriptor getSource() {
        return getDescriptor();
    }

    @Override
    public final PropertyGetter getCallable() {
        return (LazyFunction2) this.lazy.getValue();
    }

    public final Object get(Object receiver1, Object receiver2) {
        return getCallable().call(receiver1, receiver2);
    }

    @Override
    public final Object invoke(Object receiver1, Object receiver2) {
        return get(receiver1, receiver2);
    }

    /** The same property in another container and storage. */
    public LazyScopeBase substituteWith(DeclarationContainer owner, CallableStorage storage) {
        return new LazyScopeBase(owner, getDescriptor(), storage);
    }

    @Override
    public TypeLike copyWith(DeclarationContainer owner, CallableStorage storage) {
        return substituteWith(owner, storage);
    }
}
