/*
 * A Function0 bound to a composer, whose byte kind picks the action. Kind 0 calls release with two
 * nulls and returns Unit, and any other kind returns the composer's current state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingFunction0 implements Function0 {

    /**
     * Always builds kind 0; the marker is not kept.
     */
    public DelegatingFunction0(Composer composer, SyntheticMarker syntheticMarker) {
        this.kind = 0;
        this.target = composer;
    }

    @Override
    public final Object invoke() {
        Composer composer = this.target;
        switch (this.kind) {
            case 0:
                composer.release(null, null);
                return Unit.INSTANCE;
            case 1:
                return composer.currentState();
            default:
                return composer.currentState();
        }
    }

    public final byte kind;
    public final Composer target;

    public DelegatingFunction0(Composer composer, byte b) {
        this.kind = b;
        this.target = composer;
    }
}
