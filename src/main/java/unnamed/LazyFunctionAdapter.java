/*
 * Adapts a function stored in a SettableValue into a one-argument function, fetching the current
 * function on every call so later updates take effect. Kind 0 passes a Float and returns the
 * result's float value. Any other kind passes a PackedOffset and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyFunctionAdapter implements Function1 {
    public final byte kind;
    public final SettableValue lazy;

    public LazyFunctionAdapter(SettableValue settableValue, byte b) {
        this.kind = b;
        this.lazy = settableValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Float f = (Float) obj;
                f.getClass();
                ObservableValue observableValue = this.lazy;
                return ((Number) ((Function1) observableValue.getValue()).invoke(f)).floatValue();
            }
            default: {
                PackedOffset offset = (PackedOffset) obj;
                ObservableValue observableValue = this.lazy;
                ((Function1) observableValue.getValue()).invoke(offset);
                return Unit.INSTANCE;
            }
        }
    }
}
