/*
 * Adapts one of two row renderers to a two-argument function: invoke takes the composer and a
 * change value and forwards the stored target, flag and callback to the renderer that kind
 * selects, always returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind selects the renderer. Kind 0 passes a DrawRow to renderDrawRow, and any other value passes a
 * TrackRowUi to TrackRow.
 */
public final class ActionInvoker6 implements Function2 {
    public final byte kind;
    public final Object target;
    public final boolean flag;
    public final Function1 callback;

    public ActionInvoker6(Object target, boolean z, Function1 callback, int i, byte b) {
        this.kind = b;
        this.target = target;
        this.flag = z;
        this.callback = callback;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The target must match the kind: a target of the other row type fails with
        // ClassCastException at the cast below.
        switch(this.kind) {
            case 0: {
                DrawRow row = (DrawRow)this.target;
                Composer currentComposer = (Composer)composer;
                ((Integer)changed).getClass();
                // The change value only gets a null check through getClass; the flags passed on
                // are always Flags.of(1).
                AbstractKeyWriter.renderDrawRow(row, this.flag, this.callback, currentComposer, Flags.of(1));
                return Unit.INSTANCE;
            }
            default: {
                TrackRowUi row = (TrackRowUi)this.target;
                Composer currentComposer = (Composer)composer;
                ((Integer)changed).getClass();
                CacheUtils.TrackRow(row, this.flag, this.callback, currentComposer, Flags.of(1));
                return Unit.INSTANCE;
            }
        }
    }
}
