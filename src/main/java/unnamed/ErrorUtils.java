package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Type parameter matching between callables of the reflected model.
 */
public abstract class ErrorUtils {
    /** The object the helpers below belong to. */
    public static final ErrorMarker INSTANCE = new ErrorMarker();

    /** A when over a closed set of kinds met a kind it does not cover. */
    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws IllegalArgumentException with the parts of the message joined. */
    public static void fail(Object... messageParts) {
        StringBuilder message = new StringBuilder();
        for (Object part : messageParts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Adds suppressed to target's suppressed exceptions, unless they are the same exception. */
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }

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
