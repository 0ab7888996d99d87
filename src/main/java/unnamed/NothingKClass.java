/*
 * A singleton class descriptor that reports the name kotlin.Nothing while answering the other
 * reflective queries through a descriptor built for Void.class. Equality and hashing go by
 * identity, so each instance equals only itself.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class NothingKClass implements ClassifierInfo, ClassifierMarker, TypeArgs
{
    public static final NothingKClass INSTANCE = new NothingKClass();
    /**
     * Built once per instance from AdapterFactory.factory. Annotations, parameters, supertypes,
     * type parameters, the constant and inline flags and type matching all come from it.
     */
    public final ClassifierInfo delegate = AdapterFactory.factory.forClass(Void.class);
    
    @Override
    public final boolean equals(final Object o) {
        return this == o;
    }
    
    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }
    
    @Override
    public final Object getDefaultValue() {
        return (Void)this.delegate.getDefaultValue();
    }
    
    @Override
    public final List getParameters() {
        return this.delegate.getParameters();
    }
    
    @Override
    public final String getQualifiedName() {
        // These names are fixed here rather than taken from the delegate, which describes Void.
        return "kotlin.Nothing";
    }
    
    @Override
    public final String getSimpleName() {
        return "Nothing";
    }
    
    @Override
    public final Collection getSupertypeList() {
        return this.delegate.getSupertypeList();
    }
    
    @Override
    public final List getTypeParameters() {
        return this.delegate.getTypeParameters();
    }
    
    @Override
    public final int hashCode() {
        // identityHashCode pairs with the identity equals above, keeping the equals and hashCode
        // contract.
        return System.identityHashCode(this);
    }
    
    @Override
    public final boolean isConstant() {
        return this.delegate.isConstant();
    }
    
    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }
    
    @Override
    public final boolean matchesType(final Object o) {
        return this.delegate.matchesType(o);
    }
    
    @Override
    public final String toString() {
        return "NothingKClass";
    }
}
