/*
 * Runs the wrapped action. Kinds 0 and 1 return Boolean.TRUE and every other kind returns Unit,
 * letting one class adapt an action to callers expecting either result. Exceptions from the action
 * propagate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkFunction0 implements Function0 {
    public final byte kind;
    public final Function0 action;

    public ThunkFunction0(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                action.invoke();
                return Boolean.TRUE;
            case 1:
                action.invoke();
                return Boolean.TRUE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
