/*
 * Clears the owner's isRunning flag and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final byte kind;
    public final AnimationState2 owner;
    public ResetFlagAction(AnimationState2 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AnimationState2 owner   = this.owner;
        switch (kind) {
            case 0:
            default:
                // The kind byte is stored, but every value reaches this single branch.
                owner.isRunning = false;
                return Unit.INSTANCE;
        }
    }
}
