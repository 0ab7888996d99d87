package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The type parameters a type refers to, as the upper-bound eraser substitutes them. */
public final class TypeParamUtils {
    private TypeParamUtils() {
    }

    /**
     * The type parameters the type refers to through its arguments: a type parameter is taken as
     * it is, except the type's own classifier, which is followed through its upper bounds; an
     * argument whose parameter is already visited, or a star argument, is not followed.
     */
    public static Set collectParameters(Element2 type, Set visited) {
        LinkedHashSet result = new LinkedHashSet();
        collect(type, type, result, visited);
        return result;
    }

    private static void collect(Element2 type, Element2 base, Set result, Set visited) {
        collect(type, base, result, visited, false);
    }

    private static void collect(Element2 type, Element2 base, Set result, Set visited, boolean inBounds) {
        NavigationContext declaration = type.getConstructor().getVisibility();
        if (declaration instanceof TypeVariableDescriptor) {
            if (!type.getConstructor().equals(base.getConstructor())) {
                result.add(declaration);
                return;
            }
            if (inBounds) {
                return;
            }
            for (Object bound : ((TypeVariableDescriptor) declaration).getUpperBounds()) {
                collect((Element2) bound, base, result, visited, true);
            }
            return;
        }
        List arguments = type.getArguments();
        List parameters = type.getConstructor().getParameters();
        for (int i = 0; i < arguments.size(); i++) {
            TypeProjection argument = (TypeProjection) arguments.get(i);
            Object parameter = i < parameters.size() ? parameters.get(i) : null;
            if (argument.isStarProjection() || (visited != null && parameter != null && visited.contains(parameter))) {
                continue;
            }
            collect(argument.getType(), base, result, visited, inBounds);
        }
    }
}
