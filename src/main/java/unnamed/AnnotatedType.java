package unnamed;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Base of the reflected types: a declared type (DeclaredTypeNode) or a pair of bounds
 * (CompositeDescriptor). A type is immutable; withStatic and withNullable give new types.
 * javaTypeSource, where given, works out the Java type the type stands for.
 */
public abstract class AnnotatedType implements ListHolder2, JavaTypeHolder {
    public final Function0 javaTypeSource;

    public AnnotatedType(Function0 javaTypeSource) {
        this.javaTypeSource = javaTypeSource;
    }

    /** The Java type worked out by javaTypeSource, or null when the type was made without one. */
    @Override
    public final Type javaType() {
        return this.javaTypeSource != null ? (Type) this.javaTypeSource.invoke() : null;
    }

    public abstract HeaderInfo qualifier();

    public abstract List typeArguments();

    public abstract boolean isNullable();

    /** The type this one abbreviates, or null. */
    public abstract ListHolder2 enclosingType();

    /** Whether the type is definitely not null (T & Any). */
    public abstract boolean isStatic();

    public abstract boolean isAbstract();

    public abstract boolean isInlined();

    public abstract boolean neverInlined();

    /** The mutable collection class this read-only collection type stands for, or null. */
    public abstract ClassifierInfo getSource();

    public abstract AnnotatedType withStatic(boolean isStatic);

    public abstract AnnotatedType withNullable(boolean nullable);

    /** The upper bound of a pair of bounds; null for a declared type. */
    public abstract AnnotatedType transientVariant();

    /** The lower bound of a pair of bounds; null for a declared type. */
    public abstract AnnotatedType volatileVariant();

    @Override
    public final List getItems() {
        return typeArguments();
    }

    @Override
    public final HeaderInfo getHeader() {
        return qualifier();
    }

    @Override
    public final boolean isLoading() {
        return isNullable();
    }

    /** Types are equal when classifier, arguments, nullability and bounds are. */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AnnotatedType)) {
            return false;
        }
        AnnotatedType that = (AnnotatedType) other;
        return isNullable() == that.isNullable()
                && isStatic() == that.isStatic()
                && java.util.Objects.equals(qualifier(), that.qualifier())
                && java.util.Objects.equals(typeArguments(), that.typeArguments())
                && java.util.Objects.equals(volatileVariant(), that.volatileVariant())
                && java.util.Objects.equals(transientVariant(), that.transientVariant());
    }

    @Override
    public int hashCode() {
        int result = java.util.Objects.hashCode(qualifier());
        result = result * 31 + java.util.Objects.hashCode(typeArguments());
        result = result * 31 + (isNullable() ? 1 : 0);
        return result * 31 + (isStatic() ? 1 : 0);
    }

    /** The type as Kotlin source writes it, with qualified class names. */
    @Override
    public String toString() {
        return ContentRenderer.renderType(this, false);
    }
}
