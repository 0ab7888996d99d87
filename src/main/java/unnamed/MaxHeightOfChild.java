package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaxHeightOfChild extends FunctionReference implements Function2 {
    /**
     * Single shared reference to ValueAccessor.maxIntrinsicHeight(int):int. Its arity of 2 counts
     * the receiver plus the int.
     */
    public static final MaxHeightOfChild INSTANCE = new MaxHeightOfChild(2, ValueAccessor.class, "maxIntrinsicHeight", "maxIntrinsicHeight(I)I", 0);

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ValueAccessor) p1).maxIntrinsicHeight(((Number) p2).intValue());
    }

    public MaxHeightOfChild(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
