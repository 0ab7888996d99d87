/*
 * Wraps one TypeProjection and answers the Portable queries from it. getDescriptor comes from the
 * projected type's constructor, and getAnnotations returns one element chosen by the projection's
 * variance. Parameters, visibility and varargs are fixed as an empty list, null and false.
 * typeParameter stays null until setTypeParameter is called.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeConstructor implements Portable {

    public final TypeProjection typeProjection;
    public CapturedType4 typeParameter;

    @Override
    public final Collection getAnnotations() {
        Element2 element2;
        // Only an OUT_VARIANCE projection contributes its own type; for every other variance the
        // descriptor's nullable Any type is used instead.
        if (this.typeProjection.getVariance() == VarianceKind.OUT_VARIANCE) {
            element2 = this.typeProjection.getType();
        } else {
            element2 = getDescriptor().getNullableAnyType();
        }
        // getClass() serves as a null check, so a null element throws NullPointerException before
        // the list is built.
        element2.getClass();
        return CollectionUtils3.singletonList(element2);
    }

    @Override
    public final BuiltInsHolder getDescriptor() {
        BuiltInsHolder descriptor = this.typeProjection.getType().getConstructor().getDescriptor();
        descriptor.getClass();
        return descriptor;
    }

    public final CapturedType4 getTypeParameter() {
        return this.typeParameter;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final NavigationContext getVisibility() {
        return null;
    }

    @Override
    public final boolean isVarargs() {
        return false;
    }

    @Override
    public final TypeProjection getTypeProjection() {
        return this.typeProjection;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.typeProjection + ")";
    }

    public CapturedTypeConstructor(TypeProjection typeProjection) {
        // A null projection fails here with NullPointerException, before any field is assigned.
        typeProjection.getClass();
        this.typeProjection = typeProjection;
        typeProjection.getVariance();
    }

    public final void setTypeParameter(CapturedType4 capturedType4) {
        this.typeParameter = capturedType4;
    }
}
