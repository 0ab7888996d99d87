package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Type parameter matching between callables of the reflected model.
 */
public abstract class ErrorUtils {

    /**
     * A substitutor that puts each parameter of arguments (as its type) in for the parameter of
     * parameters at the same position, or null when the two lists differ in length. Empty lists
     * give the empty substitutor.
     */
    public static TypeSubstitutor findSubstitutor(List parameters, List arguments) {
        if (parameters.size() != arguments.size()) {
            return null;
        }
        if (parameters.isEmpty()) {
            return TypeSubstitutor.EMPTY;
        }
        HashMap substitution = new HashMap();
        for (int i = 0; i < parameters.size(); i++) {
            ListHolder2 argumentType = BaseHashFunction.createType((HeaderInfo) arguments.get(i), null, false, 7);
            substitution.put(parameters.get(i), SharedDefaults.invariant(argumentType));
        }
        return new TypeSubstitutor(substitution, false);
    }

    /**
     * A substituted top-level type came out as a star projection, which a declaration cannot
     * have; container names where it happened.
     */
    public static void reportMissingType(Object container) {
        throw new IllegalStateException("Star projection in top level type is not possible. "
                + "Star projection appeared in the following container: '" + container + "'");
    }
}
