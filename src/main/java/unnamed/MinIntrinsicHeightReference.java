package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntrinsicHeightReference extends FunctionReference implements Function2 {
    /**
     * Single shared reference to ValueAccessor.minIntrinsicHeight(int):int. Its arity of 2 counts
     * the receiver plus the int.
     */
    public static final MinIntrinsicHeightReference INSTANCE = new MinIntrinsicHeightReference(2, ValueAccessor.class, "minIntrinsicHeight", "minIntrinsicHeight(I)I", 0);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be a Number. Its int value is passed on.
        return ((ValueAccessor) p1).minIntrinsicHeight(((Number) p2).intValue());
    }

    public MinIntrinsicHeightReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
