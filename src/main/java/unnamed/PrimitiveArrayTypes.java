package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The setter of a var property: its descriptor is the property descriptor's setter (a default one
 * when the property declares none), its caller is worked out on first use, and it returns Unit.
 */
public abstract class PrimitiveArrayTypes extends AbstractFunctionDescriptor implements CombinedListener2, PropertyAccessor {
    /** The setter's delegated properties: entry 0 is its soft-kept descriptor. */
    public static final ClassifierType[] ALL = {new PropertyReference2(PrimitiveArrayTypes.class, "descriptor",
            "getDescriptor()Lkotlin/reflect/jvm/internal/impl/descriptors/PropertySetterDescriptor;", 0)};
    /** The setter descriptor, kept softly and rebuilt when cleared. */
    public final Supplier2 descriptorReflection = CoreUtils.lazySoft(null, new LazyTypeProvider(this, (byte) 0));
    public final Lazy caller = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyTypeProvider(this, (byte) 1));

    @Override
    public final String getName() {
        return "<set-" + getContainer().name + '>';
    }

    @Override
    public final AccessedProperty getProperty() {
        return getContainer();
    }

    @Override
    public final InvocableMember getCaller() {
        return (InvocableMember) this.caller.getValue();
    }

    @Override
    public final FunctionFlags getSource() {
        return (FunctionFlags) this.descriptorReflection.invoke();
    }

    @Override
    public final FunctionFlags getDescriptor2() {
        return (FunctionFlags) this.descriptorReflection.invoke();
    }

    /** A setter returns Unit, void on the JVM. */
    @Override
    public final TypeInfo getTypeInfo() {
        return new TypeInfo((Element2) getDescriptor2().getReturnType(), LazyValueSupplier.VOID_TYPE);
    }

    @Override
    public final TypeLike copyWith(DeclarationContainer owner, CallableStorage storage) {
        throw new IllegalStateException("Property accessors can only be copied by copying the corresponding property");
    }

    /** Two setters are equal when their properties are. */
    @Override
    public final boolean equals(Object other) {
        return other instanceof PrimitiveArrayTypes && ObjectEquality.nullSafeEquals(getContainer(), ((PrimitiveArrayTypes) other).getContainer());
    }

    @Override
    public final int hashCode() {
        return getContainer().hashCode();
    }

    @Override
    public final String toString() {
        return "setter of " + getContainer();
    }
}
