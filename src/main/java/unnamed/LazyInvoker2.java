/*
 * Reads a stored value only when invoked and interprets it by kind: 0 returns a Boolean, 1 calls a
 * stored function and casts the result to ItemAdapter, and any other kind wraps a stored
 * one-argument function in a DslBuilder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyInvoker2 implements Function0 {

    public final byte kind;
    public final SettableValue source;

    public LazyInvoker2(SettableValue source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ObservableValue value = this.source;
        switch (kind) {
            case 0: {
                Boolean result = (Boolean) value.getValue();
                // Unboxing throws NullPointerException when the stored value is null, instead of
                // returning null.
                result.booleanValue();
                return result;
            }
            case 1:
                return (ItemAdapter) ((Function0) value.getValue()).invoke();
            default:
                return new DslBuilder((Function1) value.getValue());
        }
    }
}
