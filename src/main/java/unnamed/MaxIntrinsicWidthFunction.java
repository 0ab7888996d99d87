/*
 * Singleton two-argument function reference that takes a ValueAccessor and a Number and returns
 * that accessor's maxIntrinsicWidth for the Number's int value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaxIntrinsicWidthFunction extends FunctionReference implements Function2 {
    public static final MaxIntrinsicWidthFunction INSTANCE = new MaxIntrinsicWidthFunction(2, ValueAccessor.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    public MaxIntrinsicWidthFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ValueAccessor) obj).maxIntrinsicWidth(((Number) obj2).intValue());
    }
}
