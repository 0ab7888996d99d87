/*
 * Translates a Java type's nullability and mutability qualifiers and holds two shared annotation
 * matcher lists. getNullabilityFlag maps nullability to true, false or null. createAnnotations
 * merges annotation objects. mapMutableCollection swaps a classifier for its counterpart
 * collection class, depending on the flexible bound.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public abstract class TypeQualifiers
{
    /**
     * Each list wraps one core annotation with kind 2; the getters return these shared instances.
     */
    public static final MatcherList NULLABLE_ANNOTATIONS = new MatcherList(Objects.requireNonNull(CoreTypes.nullabilityAnnotation), (byte)2);
    public static final MatcherList NOT_NULL_ANNOTATIONS = new MatcherList(Objects.requireNonNull(CoreTypes.mutabilityAnnotation), (byte)2);

    /**
     * An INFLEXIBLE type always yields null; otherwise NOT_NULL gives true, NULLABLE false, and a
     * missing or other qualifier null.
     */
    public static final Boolean getNullabilityFlag(final JavaTypeQualifiers typeRef, final TypeFlexibility typeFlexibility) {
        if (typeFlexibility != TypeFlexibility.INFLEXIBLE) {
            final NullabilityQualifier nullability = typeRef.nullability;
            if (nullability == null) {
                return null;
            }
            switch (nullability) {
                case NOT_NULL: {
                    return true;
                }
                case NULLABLE: {
                    return false;
                }
                default: {
                    return null;
                }
            }
        }
        else {
            return null;
        }
    }
    
    public static final MatcherList getNullableAnnotations() {
        return NULLABLE_ANNOTATIONS;
    }
    
    /**
     * An empty list fails a state check, and a single element is returned unwrapped. Two or more
     * elements are wrapped in a MatcherList of kind 1 over toImmutableList(list).
     */
    public static final ReadContext createAnnotations(final java.util.List list) {
        switch (list.size()) {
            case 0: {
                CheckFailures.checkState("At least one Annotations object expected");
                return null;
            }
            case 1: {
                return (ReadContext)CollectionUtils.firstElement(list);
            }
            default: {
                return new MatcherList(CollectionUtils.toImmutableList(list), (byte)1);
            }
        }
    }
    
    public static final AbstractClassifier mapMutableCollection(final NavigationContext navigationContext, final JavaTypeQualifiers typeRef, final TypeFlexibility typeFlexibility) {
        if (typeFlexibility != TypeFlexibility.INFLEXIBLE && navigationContext instanceof AbstractClassifier) {
            // A read-only qualifier on a FLEXIBLE_LOWER bound is looked up in readOnlyToMutable,
            // and a found name is resolved from the descriptor's scope.
            if (typeRef.mutability == MutabilityKind.READ_ONLY && typeFlexibility == TypeFlexibility.FLEXIBLE_LOWER) {
                final AbstractClassifier descriptor = (AbstractClassifier)navigationContext;
                final String defaultName = MetricRegistry.prefix;
                final ClassDescriptor classDescriptor = ClassifierLookup.getClassDescriptor(descriptor);
                if (MetricRegistry.readOnlyToMutable.containsKey(classDescriptor)) {
                    final QualifiedName qualifiedName = (QualifiedName)MetricRegistry.readOnlyToMutable.get(ClassifierLookup.getClassDescriptor(descriptor));
                    if (qualifiedName != null) {
                        return Descriptors.resolveReturnType(descriptor).lookup(qualifiedName);
                    }
                    // A key mapped to null is reported as an illegal argument saying the class is
                    // not a mutable collection.
                    DispatchHelper.throwIllegalArgumentAppendedTwo(descriptor, " is not a mutable collection", "Given class ");
                    return null;
                }
            }
            // A mutable qualifier on a FLEXIBLE_UPPER bound is looked up in descriptors instead; a
            // class absent from it falls through.
            if (typeRef.mutability == MutabilityKind.MUTABLE && typeFlexibility == TypeFlexibility.FLEXIBLE_UPPER) {
                final AbstractClassifier descriptor2 = (AbstractClassifier)navigationContext;
                final String defaultName2 = MetricRegistry.prefix;
                if (MetricRegistry.descriptors.containsKey(ClassifierLookup.getClassDescriptor(descriptor2))) {
                    return Descriptors.resolveReturnType(descriptor2).lookup((QualifiedName) MetricRegistry.descriptors.get(ClassifierLookup.getClassDescriptor(descriptor2)));
                }
            }
        }
        // Null means no substitution: inflexible types, other classifier kinds, or unmatched
        // qualifier and bound.
        return null;
    }
    
    public static final MatcherList getNotNullAnnotations() {
        return NOT_NULL_ANNOTATIONS;
    }
}
