/*
 * Function2 that receives a Composer and an Integer and renders JournalScreens.JournalScreen with
 * the two stored flags and the stored composable lambda, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction5 implements Function2 {
    public final boolean enabled;

    public final boolean strict;

    public final ComposableLambdaImpl context;

    public DispatchFunction5(boolean z, boolean z2, ComposableLambdaImpl context, int changed) {
        this.enabled = z;
        this.strict = z2;
        this.context = context;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument above is only null-checked; the key passed on is computed from the
        // constant 385 instead.
        int groupKey = Flags.groupKey(385);
        JournalScreens.JournalScreen(this.enabled, this.strict, this.context, composer, groupKey);
        return Unit.INSTANCE;
    }
}
