package unnamed;

import java.util.List;

/**
 * Type that wraps another type (DelegateNode) and delegates its properties to it.
 */
public abstract class TypeBase extends DelegateNode {
    public abstract DelegateNode getDelegate();

    public abstract TypeBase wrapDelegate(DelegateNode delegate);

    // The refiner is not used; the delegate is wrapped as it is.
    public DelegateNode withAttributes(ObjectCaster refiner) {
        return wrapDelegate(getDelegate());
    }

    public DelegateNode resolveType(ObjectCaster refiner) {
        return withAttributes(refiner);
    }

    public ReplacingType refine(Annotations2 newAttributes) {
        return replaceAttributes(newAttributes);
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
}
