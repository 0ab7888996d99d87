/*
 * Function1 that subtracts each incoming Float from a shared FloatHolder3 value, stores the result
 * there and passes the new value to the wrapped callback, returning Unit. Both mode branches do
 * the same work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DecrementCallback implements Function1 {
    public final byte mode;
    public final FloatHolder3 target;
    public final Function1 callback;

    public DecrementCallback(FloatHolder3 floatHolder3, Function1 function1, byte mode) {
        this.mode = mode;
        this.target = floatHolder3;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue;
        switch (mode) {
            case 0:
                floatValue = ((Float) obj).floatValue();
                FloatHolder3 floatHolder3 = this.target;
                // The compound assignment stores before the callback runs; e.g. value 10 and input
                // 2.5 store and pass 7.5.
                this.callback.invoke(floatHolder3.value -= floatValue);
                return Unit.INSTANCE;
            default:
                floatValue = ((Float) obj).floatValue();
                FloatHolder3 target = this.target;
                this.callback.invoke(target.value -= floatValue);
                return Unit.INSTANCE;
        }
    }
}
