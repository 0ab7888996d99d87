package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A var property with context parameters: its setter is called with all the receivers and the
 * new value.
 */
public final class MutableContextPropertyRef extends LazyDeclaredScope implements SettingsProvider {
    /** The setter, made on first use. */
    public final Lazy setterHolder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ContextPropertySetter(this));

    public MutableContextPropertyRef(DeclarationContainer owner, FunctionDescriptor descriptor, CallableStorage storage) {
        super(owner, descriptor, storage);
    }

    @Override
    public final PrimitiveArrayTypes getSettings() {
        return (ContextPropertySetter) this.setterHolder.getValue();
    }

    @Override
    public final MutableContextPropertyRef copyWith(DeclarationContainer owner, CallableStorage storage) {
        return new MutableContextPropertyRef(owner, getDescriptor(), storage);
    }
}
