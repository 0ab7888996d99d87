package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaxFunction extends FunctionReference implements Function2 {

    public static final MaxFunction INSTANCE = new MaxFunction(2, Preconditions5.class, "max", "max(II)I", 1);

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both arguments must be Numbers; intValue() truncates before comparing, as in MinFunction.
        return Math.max(((Number) object).intValue(), ((Number) object2).intValue());
    }
}
