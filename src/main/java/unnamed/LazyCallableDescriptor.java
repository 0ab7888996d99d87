package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

/**
 * Describes one callable and its proto. The return type is resolved only when first requested.
 */
public final class LazyCallableDescriptor extends AbstractParameter implements ValueParameter {

    public final ExecutableBase callable;
    public final ProtoBuf proto;
    public final int flags;
    public final DeclarationDescriptor2 container;
    public final String name;
    public final Lazy lazyReturnType;

    public LazyCallableDescriptor(ExecutableBase callable, ProtoBuf proto, int flags, DeclarationDescriptor2 container, LayerNode nameTable) {
        this.callable = callable;
        this.proto = proto;
        this.flags = flags;
        this.container = container;
        String protoName = proto.name;
        // Special names such as "<init>" have no usable name
        this.name = StringsKt.startsWith(protoName, "<", false) ? null : protoName;
        // The type is built on the first getType call, not here. nameTable is
        // captured only for that.
        this.lazyReturnType = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Callback7(this, nameTable, (byte) 11));
    }

    @Override
    public final ListHolder2 getType() {
        return (ListHolder2) this.lazyReturnType.getValue();
    }

    @Override
    public final String getName() {
        // May be null when the proto name starts with "<", so callers must handle null.
        return this.name;
    }

    @Override
    public final boolean hasSourceDefault() {
        ClassifierType type = Registry.classifiers[54];
        // This is the same check isSupported ends with, but without its restriction on the kind of
        // callable.
        if (Registry.checker.isMatch(type, this.proto)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean declaresDefaultValue() {
        ExecutableBase cal = this.callable;
        // Only properties, callables whose container is a FileFacadeClass, and constructors
        // pass. Anything else is reported and rejected.
        if (!(cal instanceof PropertyDescriptorImpl) && !(cal.container() instanceof FileFacadeClass) && !CoreUtils.isConstructor(cal)) {
            DescriptorErrors.report(new StringBuilder("Only constructors and top-level callables are supported for now: ").append(cal.container()), cal.getName(), this.name);
            return false;
        }
        // Callables that pass still need the same proto match as isLoadable.
        return Registry.checker.isMatch(Registry.classifiers[54], this.proto);
    }

    @Override
    public final DeclarationDescriptor2 getKind() {
        return this.container;
    }

    @Override
    public final ExecutableBase getCallable()
    {
        return this.callable;
    }

    @Override
    public final int getIndex() {
        return this.flags;
    }

    @Override
    public final boolean isVarargs() {
        // True only when the proto carries a vararg element type.
        return this.proto.varargElementType != null;
    }
}
