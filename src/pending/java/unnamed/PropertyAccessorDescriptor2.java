package unnamed;

import java.util.List;

/**
 * Accessor metadata. Visibility, privacy, default value and container come from the property
 * descriptor. Annotations and type parameters are always empty, and every modifier flag is false.
 */
public abstract class PropertyAccessorDescriptor2 extends CallableImpl implements Property2, Provider4 {
    public PropertyAccessorDescriptor2() {
        super(CallableStorage.EMPTY);
    }

    public abstract FieldProperty getPropertyDescriptor();

    @Override
    public final ClassKind getClassKind() {
        this.getPropertyDescriptor();
        return ClassKind.FINAL;
    }

    @Override
    public final Object getDefaultValue() {
        FieldProperty ddp = this.getPropertyDescriptor();
        return ddp.defaultValue;
    }

    @Override
    public final InvocableMember getExtensionReceiver() {
        return null;
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List getTypeParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final MemberVisibility getVisibility() {
        return this.getPropertyDescriptor().getVisibility();
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInfix() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isOperator() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final boolean isPrivate() {
        return this.getPropertyDescriptor().isPrivate();
    }

    @Override
    public final DeclarationContainer getProperty() {
        return this.getPropertyDescriptor().container;
    }

    /**
     * Always throws after the null checks. An accessor is copied only through its property.
     */
    @Override
    public final ClassifierDescriptorInfo copyAccessor(DeclarationContainer newOwner, CallableStorage substitutor) {
        newOwner.getClass();
        substitutor.getClass();
        throw new IllegalStateException("Property accessors can only be copied by copying the corresponding property");
    }
}
