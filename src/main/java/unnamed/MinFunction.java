/*
 * Two-argument function object that returns the smaller of two numbers as an int.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinFunction extends FunctionReference implements Function2 {

    public static final MinFunction INSTANCE = new MinFunction(2, Preconditions5.class, "min", "min(II)I", 1);

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Arguments are narrowed with intValue, so a Long or Double is truncated first; non-Number
        // arguments fail with ClassCastException.
        return Math.min(((Number) object).intValue(), ((Number) object2).intValue());
    }
}
