package unnamed;

import java.util.List;

/**
 * Type that wraps another type and all of the properties and methods are delegated to that type.
 */
public abstract class DelegatingTypeWrapper extends AnnotatedKotlinType {
    public abstract AnnotatedKotlinType getDelegate();

    // The context is not used; the delegate is wrapped as it is.
    public AnnotatedKotlinType resolveType(ObjectCaster context) {
        return wrapDelegate(getDelegate());
    }

    /**
     * This always wraps in NotNullTypeWrapper, whatever subclass this is.
     */
    public DelegatingTypeWrapper wrapDelegate(AnnotatedKotlinType wrapped) {
        return new NotNullTypeWrapper(wrapped);
    }

    @Override
    public Annotations2 getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public final SelectorIndex getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public final MethodDescriptor getTypeConstructor() {
        return getDelegate().getTypeConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    /**
     * Both refine methods go through resolveType. Changing resolveType or wrapDelegate changes
     * both, and the context argument has no effect.
     */
    @Override
    public ReplacingType refineType(ObjectCaster context) {
        return resolveType(context);
    }

    @Override
    public AnnotatedKotlinType refine(ObjectCaster context) {
        return resolveType(context);
    }
}
