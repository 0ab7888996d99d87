/*
 * Composable content lambda that cross-fades on the enabled flag and draws IconButtonContent built
 * from the stored duration and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentLambda6 implements Function3 {
    public final boolean enabled;
    public final long duration;
    public final ConverterHolder content;

    public ContentLambda6(boolean enabled, long duration, ConverterHolder converterHolder) {
        this.enabled = enabled;
        this.duration = duration;
        this.content = converterHolder;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object num) {
        ComposableScope composableScope = (ComposableScope) scope;
        Composer composer2 = (Composer) composer;
        // The third argument carries change flags. With num 16, num & 17 is 16, so false is passed
        // and the composer may skip to the group end. With 17 or 0 the body runs.
        if (composer2.shouldExecute((((Number) num).intValue() & 17) != 16, ((Number) num).intValue() & 1)) {
            boolean z = this.enabled;
            ByteUtils.crossfade(z, null, AnimationSpecs.specFor(AudioMode.DefaultEffects, composer2), null, ByteUtils.rememberState(-2064098104, new IconButtonContent(this.duration, this.content), composer2), composer2, 24576);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
