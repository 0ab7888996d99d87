/*
 * Runs a stored action only while a sheet controller reports it is not visible. invoke ignores its
 * argument, and for every mode value it checks isVisible, runs the action when that is false, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements Function1 {

    public final DraggableSheetController condition;
    public final Function0 action;
    public final byte mode;


    @Override
    public Object invoke(Object throwable) {
        switch (this.mode) {
            case 0:
                if (!condition.isVisible()) {
                    this.action.invoke();
                }

                return Unit.INSTANCE;
            default:
                if (!this.condition.isVisible()) {
                    this.action.invoke();
                }

                return Unit.INSTANCE;
        }
    }

    public ConditionalCallback(DraggableSheetController condition, Function0 action, byte mode) {
        this.mode = mode;
        this.condition = condition;
        this.action = action;
    }
}
