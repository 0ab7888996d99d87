package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Deferred value of a captured type constructor (CapturedType4); kind 4: its supertypes, the list
 * its supplier gives, or null when it has no supplier.
 */
public final class ReceiverFunction implements Function0 {
    public final CapturedType4 target;
    public final byte kind;

    public ReceiverFunction(CapturedType4 target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Function0 supplier = this.target.supplier;
        return supplier == null ? null : supplier.invoke();
    }
}
