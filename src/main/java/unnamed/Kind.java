package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A text field's keyboard actions: the handler its ImeActionRunner asks first with the IME action
 * code (it answers whether it handled the action).
 */
public final class Kind {
    public final Function1 handler;

    public Kind(Function1 handler) {
        this.handler = handler;
    }
}
