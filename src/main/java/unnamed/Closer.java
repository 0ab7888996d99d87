package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Arity check before a lambda is called as a function of a given arity: it fails with a
 * ClassCastException when the object is not a function of that arity.
 */
public final class Closer {

    private Closer() {
    }

    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
