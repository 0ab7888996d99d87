package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Erases the upper bounds of type parameters, as a raw or star use of a type parameter needs
 * them; the results are memoized per parameter and attributes (FunctionDispatcher kind 15). A
 * parameter met again while its own bounds are erased stands for the default type of the use.
 */
public final class BoundsComputer {
    public final MemoizedFunction erasedUpperBound;

    public BoundsComputer() {
        LockBasedStorageManager storage = new LockBasedStorageManager("Type parameter upper bound erasure results");
        this.erasedUpperBound = storage.createMemoizedFunction(new FunctionDispatcher(this, (byte) 15));
    }

    public final NodeHolder erasedBound(TypeVariableDescriptor parameter, JavaTypeAttributes attributes) {
        return (NodeHolder) this.erasedUpperBound.invoke(new ParameterRequest(parameter, attributes));
    }

    /** The default type of the use with star arguments, or an error type when the use has none. */
    public final NodeHolder defaultType(JavaTypeAttributes attributes) {
        AnnotatedKotlinType type = attributes.getDefaultType();
        if (type == null) {
            return ErrorTypes.createErrorType(ErrorKind.ERROR_TYPE, "erased upper bound by " + this);
        }
        List parameters = type.getConstructor().getParameters();
        ArrayList stars = new ArrayList(parameters.size());
        for (Object parameter : parameters) {
            stars.add(TypeUtils2.starProjection((TypeVariableDescriptor) parameter));
        }
        return AppUtils2.replaceArguments(type, stars, type.getAttributes());
    }

    /**
     * The erased form of the first upper bound: a class type with the substitution applied, and a
     * type parameter followed to its own bounds, or to the default type when it is already visited.
     */
    public final Set computeBounds(TypeSubstitutorImpl substitutor, List upperBounds, JavaTypeAttributes attributes) {
        LinkedHashSet result = new LinkedHashSet();
        if (upperBounds.isEmpty()) {
            return result;
        }
        Element2 bound = (Element2) upperBounds.get(0);
        NavigationContext declaration = bound.getConstructor().getVisibility();
        if (declaration instanceof TypeVariableDescriptor) {
            Set visited = attributes.getVisitedTypeParameters();
            if (visited != null && visited.contains(declaration)) {
                result.add(defaultType(attributes));
            } else {
                result.addAll(computeBounds(substitutor, ((TypeVariableDescriptor) declaration).getUpperBounds(), attributes));
            }
        } else if (declaration instanceof AbstractClassifier) {
            result.add(substitutor.safeSubstitute(bound, VarianceKind.OUT_VARIANCE).unwrap());
        }
        return result;
    }
}
