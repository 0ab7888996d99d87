package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions without captured values, picked by kind. Kind 12 is a back handler's action for a
 * cancelled back gesture: the screen stays as it is, so it changes nothing.
 */
public final class SwitchedAction implements Function0 {
    public final byte kind;

    public SwitchedAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 12: a cancelled back gesture leaves the screen unchanged.
        return Unit.INSTANCE;
    }
}
