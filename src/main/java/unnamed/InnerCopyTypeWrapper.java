/*
 * Decorates a type variable descriptor. Apart from the changes listed on the class, each query
 * returns the delegate's answer, so bound, name, upper bounds, variance and annotations are shared
 * with it. getOriginal and copy also go to the delegate, so neither returns a wrapper. toString
 * marks the delegate's text with an inner-copy suffix.
 */
package unnamed;

import java.util.List;

/**
 * Forwards everything to the delegate with three changes: the index is shifted by offset,
 * getContainingDeclaration returns owner, and isNullable is always true.
 */
public final class InnerCopyTypeWrapper implements TypeVariableDescriptor {

    public final DeclarationDescriptor owner;
    /**
     * Added to the delegate's index in getIndex.
     */
    public final int offset;
    public final TypeVariableDescriptor delegate;

    public InnerCopyTypeWrapper(TypeVariableDescriptor delegate, DeclarationDescriptor owner, int offset) {
        this.delegate = delegate;
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final LockBasedStorageManager getBound() {
        LockBasedStorageManager bound = delegate.getBound();
        return bound;
    }

    @Override
    public final ProtoDefaults getTable() {
        ProtoDefaults defaults = delegate.getTable();
        return defaults;
    }

    @Override
    public final MethodDescriptor getViewport() {
        MethodDescriptor methodDescriptor = delegate.getViewport();
        return methodDescriptor;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        // Returns owner, not the delegate's own container.
        return owner;
    }

    @Override
    public final DeclarationDescriptor getOriginal() {
        return delegate.getOriginal();
    }

    @Override
    public final ReadContext getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public final int getIndex() {
        int index = delegate.getIndex();
        // A delegate at index 2 wrapped with offset 3 reports index 5. The offset is added with no
        // range check.
        return index + offset;
    }

    @Override
    public final Identifier getName() {
        Identifier name = delegate.getName();
        return name;
    }

    @Override
    public final List getUpperBounds() {
        List upperBounds = delegate.getUpperBounds();
        return upperBounds;
    }

    @Override
    public final AnnotatedKotlinType getCamera() {
        AnnotatedKotlinType annotatedType = delegate.getCamera();
        return annotatedType;
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object o) {
        return delegate.accept(visitor, o);
    }

    @Override
    public final VarianceKind getVariance() {
        VarianceKind variance = delegate.getVariance();
        return variance;
    }

    @Override
    public final boolean isReified() {
        return delegate.isReified();
    }

    @Override
    public final String toString() {
        return this.delegate + "[inner-copy]";
    }

    @Override
    public final TypeVariableDescriptor copy() {
        // The copy is made by the delegate alone, without owner, offset or the forced nullability.
        return this.delegate.copy();
    }
}
