/*
 * A Compose restart lambda that stores the arguments of one animateWheel call and replays them
 * with the Composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamInvoker implements Function2 {
    public final ActionHandler2 source;
    public final long duration;
    public final float alpha;
    public final long timestamp;
    public final boolean enabled;
    public final float scale;
    public final short flags;
    public final byte mode;

    public ParamInvoker(ActionHandler2 source, long duration, float alpha, long timestamp, int enabled, float scale, int flags,
            int mode) {
        this.source = source;
        this.duration = duration;
        this.alpha = alpha;
        this.timestamp = timestamp;
        // The int flag is kept as a boolean and turned back into 1 or 0 in invoke().
        this.enabled = enabled != 0;
        this.scale = scale;
        // flags and mode are narrowed to short and byte, so any bits above those widths are
        // dropped.
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the stored flags is set before Flags.updateChanged derives the mask
        // passed to animateWheel; for example stored flags 6 become 7.
        int changed = Flags.updateChanged(this.flags | 1);
        WheelAnimationKt.animateWheel(this.source, this.duration, this.alpha, this.timestamp, this.enabled ? 1 : 0, this.scale, composer, changed, this.mode);
        return Unit.INSTANCE;
    }
}
