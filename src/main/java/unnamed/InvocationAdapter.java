/*
 * Two-argument Compose callback that draws an AnimatedIndicator for its stored owner and session
 * id.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvocationAdapter implements Function2 {
    public final FloatProvider $owner;
    public final long $sessionID;

    public InvocationAdapter(FloatProvider owner, long sessionID, int mask) {
        this.$owner = owner;
        this.$sessionID = sessionID;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        final Composer compositor = (Composer) obj1;
        ((Integer) obj2).getClass();
        // The flags passed on come from ColorTransformFactory.computeFlags(1), not from the
        // incoming argument.
        final int i = ColorTransformFactory.computeFlags(1);
        CommonUtils2.AnimatedIndicator(this.$owner, this.$sessionID, compositor, i);
        return Unit.INSTANCE;
    }
}
