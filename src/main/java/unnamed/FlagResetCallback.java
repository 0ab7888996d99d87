/*
 * A no-argument callback whose mode byte picks one of two actions on a shared SettableValue and
 * passes an event to callback: mode 0 sets the value to false and sends ResetEvent.INSTANCE, any
 * other mode sends the value's current text wrapped in a TextEvent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagResetCallback implements Function0 {
    public final byte mode;
    public final Function1 callback;
    public final SettableValue state;

    public FlagResetCallback(Function1 function1, SettableValue state, byte mode) {
        this.mode = mode;
        this.callback = function1;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        SettableValue value = this.state;
        switch (this.mode) {
            case 0:
                value.setValue(Boolean.FALSE);
                function1.invoke(ResetEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The value must hold a String here, or the cast throws.
                String str = (String) value.getValue();
                function1.invoke(new TextEvent(str));
                return Unit.INSTANCE;
        }
    }
}
