package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the initial value of remembered state, picked by kind. Kind 20 is the open flag of a
 * journal item's menu: a settable state that starts closed (false).
 */
public final class StateFactories implements Function0 {
    public final byte kind;

    public StateFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return BoundsSupplier.createSettableValue(Boolean.FALSE);
    }
}
