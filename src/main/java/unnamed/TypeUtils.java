package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Type predicates of the reflection descriptors.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    /**
     * Whether a value of the type may be null: the type is marked nullable, or it is a flexible
     * type (BoundedType) whose upper bound is.
     */
    public static boolean isNullable(Element2 type) {
        if (type.isMarkedNullable()) {
            return true;
        }
        ReplacingType unwrapped = type.unwrap();
        return unwrapped instanceof BoundedType && ((BoundedType) unwrapped).upper.isMarkedNullable();
    }

    /** Whether the type stands for a type parameter (its constructor declares one). */
    public static boolean isTypeParameter(Element2 type) {
        return type.getTypeConstructor().getVisibility() instanceof TypeVariableDescriptor;
    }

    /**
     * Whether a supertype of the type may be null; never for a class type, whose supertypes are
     * not-null classes (TypeUtils.hasNullableSuperType).
     */
    public static boolean hasNullableSuperType(Element2 type) {
        MethodDescriptor constructor = type.getTypeConstructor();
        if (constructor.getVisibility() instanceof AbstractClassifier) {
            return false;
        }
        for (Object supertype : constructor.getSupertypes()) {
            if (isNullable((Element2) supertype)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the type is a subtype of Any, that is never null: searching from its lower bound up
     * through its supertypes (but not past a nullable one), some type is a not-null class type or
     * a definitely-not-null type.
     */
    public static boolean isSubtypeOfAny(Element2 type) {
        java.util.ArrayDeque pending = new java.util.ArrayDeque();
        java.util.HashSet visited = new java.util.HashSet();
        pending.add(CommonUtils2.getLowerBound(type));
        while (!pending.isEmpty()) {
            AnnotatedKotlinType current = (AnnotatedKotlinType) pending.poll();
            if (!visited.add(current)) {
                continue;
            }
            if (current instanceof NonNullableType) {
                return true;
            }
            if (current.isMarkedNullable()) {
                continue;
            }
            MethodDescriptor constructor = current.getTypeConstructor();
            if (constructor.getVisibility() instanceof AbstractClassifier) {
                return true;
            }
            for (Object supertype : constructor.getSupertypes()) {
                pending.add(CommonUtils2.getLowerBound((Element2) supertype));
            }
        }
        return false;
    }

    /**
     * The sequence that starts at seed and goes on with next applied to the previous element,
     * until next gives null.
     */
    public static Sequence createTypeAdapter(Function1 next, Object seed) {
        return SequencesKt.generateSequence(seed, next);
    }

    /** The elements of a sequence, in order. */
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /**
     * Whether the type, or a type among its arguments at any depth (star projections left out),
     * matches predicate, given the unwrapped type. visited, when given, holds the types already
     * looked at, so a type that refers to itself is looked at once.
     */
    public static boolean contains(Element2 type, Function1 predicate, java.util.Set visited) {
        if (type == null) {
            return false;
        }
        ReplacingType unwrapped = type.unwrap();
        if (visited != null && !visited.add(unwrapped)) {
            return false;
        }
        if ((Boolean) predicate.invoke(unwrapped)) {
            return true;
        }
        if (unwrapped instanceof BoundedType) {
            BoundedType flexible = (BoundedType) unwrapped;
            if (contains(flexible.lower, predicate, visited) || contains(flexible.upper, predicate, visited)) {
                return true;
            }
        }
        for (Object argument : unwrapped.getArguments()) {
            TypeProjection projection = (TypeProjection) argument;
            if (!projection.isStarProjection() && contains(projection.getType(), predicate, visited)) {
                return true;
            }
        }
        return false;
    }

    /** Each type parameter as an argument: an invariant projection of its default type. */
    public static List copyParameters(List parameters) {
        java.util.ArrayList arguments = new java.util.ArrayList(parameters.size());
        for (Object parameter : parameters) {
            arguments.add(new ProjectedType(((TypeVariableDescriptor) parameter).getCamera()));
        }
        return arguments;
    }

    /** The type itself when simple; the lower bound of a flexible type. */
    public static AnnotatedKotlinType toSimpleType(ReplacingType type) {
        return type instanceof BoundedType ? ((BoundedType) type).lowerBound() : (AnnotatedKotlinType) type;
    }
}
