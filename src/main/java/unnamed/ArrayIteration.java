package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Iterable::iterator as a function: the selector that flattens a sequence whose steps give lists
 * (the type parameters or type arguments that ReflectionFunction reads off arrays).
 */
public final class ArrayIteration implements Function1 {
    public static final ArrayIteration INSTANCE = new ArrayIteration();

    private ArrayIteration() {
    }

    @Override
    public final Object invoke(Object iterable) {
        return ((Iterable) iterable).iterator();
    }
}
