package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Steps for walking reflected types: nextType goes from a type whose classifier is a type
 * parameter to that parameter's first upper bound, and from any other type to null.
 */
public final class ClassFlagSet {
    public static final Function1 nextType = type -> {
        HeaderInfo classifier = ((ListHolder2) type).getHeader();
        if (classifier instanceof KTypeParameterImpl) {
            List bounds = ((KTypeParameterImpl) classifier).getUpperBounds();
            return bounds.isEmpty() ? null : bounds.get(0);
        }
        return null;
    };

    private ClassFlagSet() {
    }
}
