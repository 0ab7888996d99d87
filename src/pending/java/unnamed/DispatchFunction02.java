/*
 * No-argument function whose id picks one of two actions on the zl5 owner, returning Unit either
 * way. Id 0 passes the owner's y and x to e0. Any other id calls s0 on the owner's f.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction02 implements Function0 {
    public final byte id;
    public final zl5 owner;

    public DispatchFunction02(zl5 owner, byte id) {
        this.id = id;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                AutoSizeCallbacks autoSizeCallbacks = this.owner.y;
                // Throws NullPointerException before e0 is reached when y is null.
                autoSizeCallbacks.getClass();
                this.owner.e0(autoSizeCallbacks, this.owner.x);
                return Unit.INSTANCE;
            default:
                zl5 parent = this.owner.f;
                // When f is null, nothing is called and Unit is still returned.
                if (parent != null) {
                    parent.s0();
                }
                return Unit.INSTANCE;
        }
    }
}
