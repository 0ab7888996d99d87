/*
 * A composable lambda that captures a time source, content and a packed value, and draws the
 * loading indicator with them when invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingLambda implements Function2 {
    public final TimestampSource composeTimeSource;
    public final ActionHandler2 content;
    public final long packedValue;

    public ForwardingLambda(TimestampSource composeTimeSource, ActionHandler2 content, long packedValue, int changed) {
        this.composeTimeSource = composeTimeSource;
        this.content = content;
        this.packedValue = packedValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second invoke argument is not read. The flags passed on come from updateChanged(1)
        // instead.
        int flags = Flags.updateChanged(1);
        IndicatorComposables.DrawLoadingIndicator(this.composeTimeSource, this.content, this.packedValue, composer, flags);
        return Unit.INSTANCE;
    }
}
