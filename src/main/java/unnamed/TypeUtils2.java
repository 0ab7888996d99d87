package unnamed;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Type helpers of the type-alias expander (InAppMessageFactory): nullability, star projections and
 * a search through a type and its arguments.
 */
public final class TypeUtils2 {
    private TypeUtils2() {
    }

    /** type made nullable when nullable is set; otherwise type itself. */
    public static Element2 withNullability(Element2 type, boolean nullable) {
        return TypeNullability.makeNullableIfNeeded(type, nullable);
    }

    /** The simple type made nullable when nullable is set; otherwise the type itself. */
    public static AnnotatedKotlinType withSimpleNullability(AnnotatedKotlinType type, boolean nullable) {
        if (nullable) {
            return type.makeNullableInternal(true);
        }
        return type;
    }

    /**
     * The type with each argument replaced by the star projection of its parameter (both bounds of
     * a flexible type); the enhancement of type is kept.
     */
    public static Element2 normalize(Element2 type) {
        ReplacingType unwrapped = type.unwrap();
        ReplacingType result;
        if (unwrapped instanceof BoundedType) {
            BoundedType flexible = (BoundedType) unwrapped;
            result = EmptyObjectArrays.flexibleType(starProjected(flexible.lower), starProjected(flexible.upper));
        } else {
            result = starProjected((AnnotatedKotlinType) unwrapped);
        }
        return AbstractKeyWriter.create(result, unwrapped);
    }

    private static AnnotatedKotlinType starProjected(AnnotatedKotlinType type) {
        java.util.List parameters = type.getConstructor().getParameters();
        if (parameters.isEmpty() || type.getConstructor().getVisibility() == null) {
            return type;
        }
        java.util.ArrayList arguments = new java.util.ArrayList(parameters.size());
        for (Object parameter : parameters) {
            arguments.add(new StarProjection((TypeVariableDescriptor) parameter));
        }
        return AppUtils2.replaceArguments(type, arguments, type.getAttributes());
    }

    /** The star projection of the type parameter. */
    public static TypeProjection starProjection(TypeVariableDescriptor typeParameter) {
        return new StarProjection(typeParameter);
    }

    /**
     * The star projection of the type parameter for a use described by attr: in a supertype a star
     * is not allowed, so there it is the parameter's star-projection type, invariant.
     */
    public static TypeProjection starProjection(TypeVariableDescriptor typeParameter, JavaTypeAttributes attr) {
        if (attr.getHowThisTypeIsUsed() == CommonSupertypeMode.SUPERTYPE) {
            return new ProjectedType(new StarProjection(typeParameter).getType(), VarianceKind.INVARIANT);
        }
        return new StarProjection(typeParameter);
    }

    /**
     * Whether predicate holds for the unwrapped type or for any type inside it: the bounds of a
     * flexible type, the members of an intersection and the types of the non-star arguments.
     * visited (null at the first call) stops the search from going round a type twice.
     */
    public static boolean containsMatching(Element2 type, Function1 predicate, Set visited) {
        if (type == null) {
            return false;
        }
        ReplacingType unwrapped = type.unwrap();
        if (visited != null && visited.contains(type)) {
            return false;
        }
        if (Boolean.TRUE.equals(predicate.invoke(unwrapped))) {
            return true;
        }
        if (visited == null) {
            visited = new HashSet();
        }
        visited.add(type);
        if (unwrapped instanceof BoundedType) {
            BoundedType flexible = (BoundedType) unwrapped;
            if (containsMatching(flexible.lower, predicate, visited) || containsMatching(flexible.upper, predicate, visited)) {
                return true;
            }
        }
        MethodDescriptor constructor = type.getTypeConstructor();
        if (constructor instanceof IntersectionType) {
            for (Object member : ((IntersectionType) constructor).types) {
                if (containsMatching((Element2) member, predicate, visited)) {
                    return true;
                }
            }
            return false;
        }
        for (Object argument : type.getArguments()) {
            TypeProjection projection = (TypeProjection) argument;
            if (!projection.isStarProjection() && containsMatching(projection.getType(), predicate, visited)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The projection of type for a parameter: the kind is dropped to invariant when it repeats the
     * parameter's own declared variance (out T with an out argument is just T).
     */
    public static ProjectedType createProjection(Element2 type, VarianceKind projectionKind, TypeVariableDescriptor parameter) {
        VarianceKind kind = parameter != null && parameter.getVariance() == projectionKind ? VarianceKind.INVARIANT : projectionKind;
        return new ProjectedType(type, kind);
    }
}
