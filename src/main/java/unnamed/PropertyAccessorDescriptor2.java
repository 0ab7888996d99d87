/*
 * Base for property accessor metadata. Subclasses supply the property descriptor and the dispatch
 * receiver, and the final methods here answer everything else from those two or from fixed values.
 * getCaller forwards to getDispatchReceiver, getDefaultCaller is null, and copying is refused
 * outright.
 */
package unnamed;

import java.util.List;

/**
 * Accessor metadata. Visibility, privacy, bound receiver and container come from the property
 * descriptor. Annotations and type parameters are always empty, and every modifier flag is false.
 */
public abstract class PropertyAccessorDescriptor2 extends CallableImpl implements Property2, Provider4, FunctionModifiers {
    public PropertyAccessorDescriptor2() {
        super(CallableStorage.EMPTY);
    }

    public abstract FieldProperty getPropertyDescriptor();

    /** The accessor's caller. */
    @Override
    public abstract InvocableMember getDispatchReceiver();

    @Override
    public final InvocableMember getCaller() {
        return getDispatchReceiver();
    }

    @Override
    public final Modality getModality() {
        this.getPropertyDescriptor();
        // Modality is FINAL for every accessor, whatever the property descriptor holds.
        return Modality.FINAL;
    }

    @Override
    public final Object boundReceiver() {
        FieldProperty ddp = this.getPropertyDescriptor();
        // Reads the field straight from the property descriptor, so an accessor shares its
        // property's bound receiver.
        return ddp.boundReceiver;
    }

    @Override
    public final InvocableMember getDefaultCaller() {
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
    public final Visibility getVisibility() {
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
    public final DeclarationContainer container() {
        return this.getPropertyDescriptor().container;
    }

    @Override
    public final TypeLike copyWith(DeclarationContainer newOwner, CallableStorage substitutor) {
        // These getClass calls make a null owner or substitutor throw NullPointerException before
        // the IllegalStateException below.
        newOwner.getClass();
        substitutor.getClass();
        // Callers must copy the property itself; copying an accessor directly always fails here.
        throw new IllegalStateException("Property accessors can only be copied by copying the corresponding property");
    }
}
