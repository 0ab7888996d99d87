/*
 * Wraps another Function1 and picks its behaviour by byte id. Id 0 unwraps the value held by an
 * EmptyValueProvider node and tests it with the wrapped predicate. The other ids apply the wrapped
 * function to a Document and turn the null test on its font preset's preferred typeface into a
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MappingFunction2 implements Function1 {
    public final byte classId;
    public final Function1 function;

    public MappingFunction2(Function1 function1, byte b) {
        this.classId = b;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        // Case 1 and every other id differ only in whether isNull is negated before choosing the
        // preset.
        switch (this.classId) {
            case 0:
                ResultProvider3 node = (ResultProvider3) input;
                Boolean bool = null;
                if (node instanceof EmptyValueProvider) {
                    // The wrapped function must return a Boolean; any other type fails the cast,
                    // and a null fails the unboxing.
                    bool = ((Boolean) this.function.invoke(((EmptyValueProvider) node).value)).booleanValue();
                } else {
                    // Any other node type goes to StateChecks.throwISE; if that returns, the
                    // method returns null.
                    StateChecks.throwISE("Node is not a GestureNode instance");
                }
                return bool;
            case 1:
                ExpressionNode preferredTypeface = ((FontPresetBase) this.function.invoke((Document) input)).getPreferredTypeface();
                // A missing value yields WIDE (null) in either branch.
                return preferredTypeface == null ? FontPresetBase.WIDE : AppUtils.fromBoolean(!preferredTypeface.isNull());
            default:
                ExpressionNode preferredTypeface2 = ((FontPresetBase) this.function.invoke((Document) input)).getPreferredTypeface();
                // Same lookup as case 1, but isNull is passed to fromBoolean as is.
                return preferredTypeface2 == null ? FontPresetBase.WIDE : AppUtils.fromBoolean(preferredTypeface2.isNull());
        }
    }
}
