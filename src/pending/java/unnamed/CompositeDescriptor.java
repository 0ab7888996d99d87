package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Pairs two types. Most queries delegate to first, and second is only returned by asTransient and
 * carried through the with* copies.
 */
public final class CompositeDescriptor extends AnnotatedType {
    public final boolean nullable;
    public final AnnotatedType first;
    public final AnnotatedType second;

    /**
     * flexible becomes first and nullableType becomes second.
     */
    public CompositeDescriptor(AnnotatedType flexible, AnnotatedType nullableType, boolean isFlexibleNanResult, Function0 origin) {
        super(origin);
        this.first = flexible;
        this.second = nullableType;
        this.nullable = isFlexibleNanResult;
    }

    @Override
    public final AnnotatedType asVolatile() {
        return this.first;
    }

    @Override
    public final AnnotatedType asTransient() {
        return this.second;
    }

    @Override
    public final boolean isSuper() {
        return this.first.isSuper();
    }

    @Override
    public final boolean isStrictFp() {
        // This flag and the two below are always false, whatever the components report.
        return false;
    }

    @Override
    public final boolean isThrowsDeclared() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final boolean isPackagePrivate() {
        return false;
    }

    @Override
    public final ListHolder2 getExtensionReceiver() {
        // There is never an extension receiver.
        return null;
    }

    @Override
    public final List getArguments() {
        return this.first.getArguments();
    }

    @Override
    public final HeaderInfo getClassifier() {
        return this.first.getClassifier();
    }

    @Override
    public final List getAnnotations() {
        return this.first.getAnnotations();
    }

    @Override
    public final ClassifierInfo getVisibility() {
        return this.first.getVisibility();
    }

    @Override
    public final AnnotatedType withInterfaceFlag(boolean interfaceFlag) {
        AnnotatedType annotatedType = this.first.withInterfaceFlag(interfaceFlag);
        AnnotatedType annotatedType2 = this.second.withInterfaceFlag(interfaceFlag);
        // Both halves get the same flag so they stay in step, and nullable is passed on unchanged.
        return AppUtils.coalesce(annotatedType, annotatedType2, this.nullable, null);
    }

    @Override
    public final AnnotatedType withProtected(boolean isProtected) {
        AnnotatedType annotatedType = this.first.withProtected(isProtected);
        AnnotatedType annotatedType2 = this.second.withProtected(isProtected);
        return AppUtils.coalesce(annotatedType, annotatedType2, this.nullable, null);
    }
}
