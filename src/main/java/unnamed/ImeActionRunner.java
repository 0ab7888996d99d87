package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Runs a text field's IME actions: the field's own handler first (given the action code, it answers
 * whether it handled it); otherwise Next and Previous move focus that way.
 */
public final class ImeActionRunner {
    public Function1 handler;
    public FocusManager focusManager;

    /** Returns whether the action was handled. */
    public final boolean dispatch(int action) {
        Function1 handler = this.handler;
        if (handler != null && (Boolean) handler.invoke(action)) {
            return true;
        }
        FocusManager focus = this.focusManager;
        if (focus == null) {
            return false;
        }
        if (action == 6) {
            return focus.moveFocus(1, false);
        }
        return action == 5 && focus.moveFocus(2, false);
    }
}
