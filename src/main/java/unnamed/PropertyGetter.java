/*
 * Abstract getter accessor for the property returned by `getContainer`. Its equality, hash code,
 * name and return type all come from that property. It holds two lazily computed values: a soft
 * lazy reached through `getSource` and `getDescriptor2`, and a publication-mode lazy returned by
 * `getCaller`. It cannot be copied on its own.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PropertyGetter extends AbstractFunctionDescriptor implements PropertyAccessor {
    public static final PropertyRef[] PROPERTIES = {new PropertyReference(PropertyGetter.class,
            "descriptor", "getDescriptor()Lorg/jetbrains/kotlin/descriptors/PropertyGetterDescriptor;", 0)};
    public final Supplier2 descriptorReflection = CoreUtils.lazySoft(null,
            new LazyFactoryFunction(this, (byte) 0));
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but every caller sees
     * the one value that gets published.
     */
    public final Lazy descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new LazyFactoryFunction(this, (byte) 1));

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on the container, so getters of equal properties are equal.
        return other instanceof PropertyGetter && ObjectEquality.nullSafeEquals(getContainer(), ((PropertyGetter) other).getContainer());
    }

    @Override
    public final String getName() {
        // A property named foo gives the name "<get-foo>".
        return HashUtil.appendAndReturn(new StringBuilder("<get-"), this.getContainer().name, '>');
    }

    @Override
    public final AccessedProperty getProperty() {
        return getContainer();
    }

    @Override
    public final int hashCode() {
        return this.getContainer().hashCode();
    }

    @Override
    public final FunctionFlags getSource() {
        PropertyRef m = PROPERTIES[0];
        return (FunctionFlags) descriptorReflection.invoke();
    }

    @Override
    public final TypeInfo getTypeInfo() {
        return (TypeInfo) getContainer().getReturnType();
    }

    @Override
    public final InvocableMember getCaller() {
        return (InvocableMember) descriptor.getValue();
    }

    @Override
    public final TypeLike copyWith(DeclarationContainer owner, CallableStorage dispatchReceiver) {
        // A getter is tied to its property, so copying has to go through the property instead.
        throw new IllegalStateException("Property accessors can only be copied by copying the corresponding property");
    }

    @Override
    public final ErrorInfo getDescriptor2() {
        PropertyRef m = PROPERTIES[0];
        return (FunctionFlags) descriptorReflection.invoke();
    }

    @Override
    public final String toString() {
        return "getter of " + getContainer();
    }
}
