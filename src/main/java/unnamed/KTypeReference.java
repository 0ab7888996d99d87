package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A type built from a classifier, its type arguments and whether it is marked nullable.
 */
public final class KTypeReference implements ListHolder2, ResolvedType {
    public final HeaderInfo classifier;
    public final List arguments;
    public final boolean nullable;
    /** Set on the mutable-collection form of a collection type. */
    public final boolean mutable;

    public KTypeReference(HeaderInfo classifier, List arguments, boolean nullable) {
        this(classifier, arguments, nullable, false);
    }

    public KTypeReference(HeaderInfo classifier, List arguments, boolean nullable, boolean mutable) {
        classifier.getClass();
        arguments.getClass();
        this.classifier = classifier;
        this.arguments = arguments;
        this.nullable = nullable;
        this.mutable = mutable;
    }

    /** A Java collection class is its own mutable form; only the mutable-collection type has one. */
    @Override
    public final ClassifierInfo getMutableClass() {
        return this.mutable && this.classifier instanceof ClassifierInfo ? (ClassifierInfo) this.classifier : null;
    }

    @Override
    public final List getItems() {
        return this.arguments;
    }

    @Override
    public final HeaderInfo getHeader() {
        return this.classifier;
    }

    @Override
    public final boolean isLoading() {
        return this.nullable;
    }

    @Override
    public final List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KTypeReference)) {
            return false;
        }
        KTypeReference that = (KTypeReference) other;
        return this.classifier.equals(that.classifier) && this.arguments.equals(that.arguments) && this.nullable == that.nullable && this.mutable == that.mutable;
    }

    @Override
    public final int hashCode() {
        return (this.classifier.hashCode() * 31 + this.arguments.hashCode()) * 31 + (this.nullable ? 1 : 0);
    }

    @Override
    public final String toString() {
        return asString(false) + " (Kotlin reflection is not available)";
    }

    /** The type's text; with convertPrimitiveToWrapper a primitive class is named by its wrapper. */
    public final String asString(boolean convertPrimitiveToWrapper) {
        HeaderInfo named = this.classifier;
        if (convertPrimitiveToWrapper && named instanceof JavaClassInfo && ((JavaClassInfo) named).jClass.isPrimitive()) {
            named = new JavaClassInfo(kotlin.jvm.JvmClassMappingKt.getJavaObjectType(
                    kotlin.jvm.JvmClassMappingKt.getKotlinClass(((JavaClassInfo) named).jClass)));
        }
        String name = named instanceof ClassifierInfo ? ((ClassifierInfo) named).getQualifiedName() : String.valueOf(named);
        StringBuilder sb = new StringBuilder(String.valueOf(name));
        if (!this.arguments.isEmpty()) {
            sb.append('<');
            for (int i = 0; i < this.arguments.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(this.arguments.get(i));
            }
            sb.append('>');
        }
        if (this.mutable) {
            sb.insert(0, "Mutable ");
        }
        if (this.nullable) {
            sb.append('?');
        }
        return sb.toString();
    }
}
