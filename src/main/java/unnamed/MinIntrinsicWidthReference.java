/*
 * Adapts ValueAccessor.minIntrinsicWidth into one shared two-argument function. invoke casts the
 * first argument to ValueAccessor and the second to Number, then passes its int value. INSTANCE
 * carries arity 2, the owner class, the name and the JVM signature for the function-reference
 * base.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntrinsicWidthReference extends FunctionRef implements Function2 {
    public static final MinIntrinsicWidthReference INSTANCE;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ValueAccessor) p1).minIntrinsicWidth(((Number) p2).intValue());
    }

    public MinIntrinsicWidthReference(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        INSTANCE = new MinIntrinsicWidthReference(2, ValueAccessor.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);
    }
}
