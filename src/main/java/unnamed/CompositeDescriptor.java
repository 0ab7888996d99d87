/*
 * Combines two AnnotatedType values into one descriptor, with a fixed flag answering neverInlined.
 * The with* methods apply the same change to both parts and rebuild the result through
 * AppUtils.coalesce with that same flag, so the pairing carries into every derived copy.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Pairs two types. Most queries delegate to first, and second is only returned by transientVariant and
 * carried through the with* copies.
 */
public final class CompositeDescriptor extends AnnotatedType {
    /**
     * Read by neverInlined, not by isNullable, which asks first instead.
     */
    public final boolean nullable;
    public final AnnotatedType first;
    public final AnnotatedType second;

    /**
     * The constructor stores flexible as first, nullableType as second and the boolean as
     * nullable.
     */
    public CompositeDescriptor(AnnotatedType flexible, AnnotatedType nullableType, boolean isFlexibleNanResult, Function0 origin) {
        super(origin);
        this.first = flexible;
        this.second = nullableType;
        this.nullable = isFlexibleNanResult;
    }

    @Override
    public final AnnotatedType volatileVariant() {
        return this.first;
    }

    @Override
    public final AnnotatedType transientVariant() {
        return this.second;
    }

    @Override
    public final boolean isNullable() {
        return this.first.isNullable();
    }

    /**
     * This and the next three answers are fixed for every pair, whatever the two parts report.
     */
    @Override
    public final boolean isAbstract() {
        return false;
    }

    @Override
    public final boolean isStatic() {
        return false;
    }

    @Override
    public final boolean neverInlined() {
        return this.nullable;
    }

    @Override
    public final boolean isInlined() {
        return false;
    }

    /**
     * No enclosing type is ever reported for the pair.
     */
    @Override
    public final ListHolder2 enclosingType() {
        return null;
    }

    @Override
    public final List typeArguments() {
        return this.first.typeArguments();
    }

    @Override
    public final HeaderInfo qualifier() {
        return this.first.qualifier();
    }

    @Override
    public final List getAnnotations() {
        return this.first.getAnnotations();
    }

    @Override
    public final ClassifierInfo getSource() {
        return this.first.getSource();
    }

    @Override
    public final AnnotatedType withStatic(boolean interfaceFlag) {
        // Both parts receive the same argument before they are recombined with the unchanged flag.
        AnnotatedType annotatedType = this.first.withStatic(interfaceFlag);
        AnnotatedType annotatedType2 = this.second.withStatic(interfaceFlag);
        return AppUtils.coalesce(annotatedType, annotatedType2, this.nullable, null);
    }

    @Override
    public final AnnotatedType withNullable(boolean isProtected) {
        // Same pattern as withStatic, applied to nullability.
        AnnotatedType annotatedType = this.first.withNullable(isProtected);
        AnnotatedType annotatedType2 = this.second.withNullable(isProtected);
        return AppUtils.coalesce(annotatedType, annotatedType2, this.nullable, null);
    }
}
