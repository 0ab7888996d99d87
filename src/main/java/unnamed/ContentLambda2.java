/*
 * Composable lambda that captures the arguments for CacheUtils.DropDownMenu, so the menu can be
 * drawn again with the same values. The constructor stores eight captured values. Each invoke
 * passes them unchanged, together with the composer and a fixed flag value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda holding captured arguments; each invoke either draws DropDownMenu with them or calls
 * composer.skipToGroupEnd() instead.
 */
public final class ContentLambda2 implements Function2 {

    /**
     * The captured values are passed to DropDownMenu in this order: scope, modifier, content,
     * navigator, theme, key, alpha, transition.
     */
    public final FlowStateHolder $navigator;
    public final float $alpha;
    public final SettableValue $content;
    public final long $key;
    public final ObservableValues $modifier;
    public final ActionHandler2 $scope;
    public final Dispatcher3 $theme;
    public final ComposableLambdaImpl $transition;

    public ContentLambda2(ActionHandler2 actionHandler,
                   ObservableValues modifier, SettableValue content,
                   FlowStateHolder navigator, Dispatcher3 dispatcher,
                   long key, float alpha, ComposableLambdaImpl consumer) {
        this.$scope = actionHandler;
        this.$modifier = modifier;
        this.$content = content;
        this.$navigator = navigator;
        this.$theme = dispatcher;
        this.$key = key;
        this.$alpha = alpha;
        this.$transition = consumer;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Both arguments are derived from the low bits of the flags. For flags 2 the call receives
        // (false, 0), and for flags 3 it receives (true, 1).
        if (composer.shouldExecute((((Number) flagsArg).intValue() & 3) != 2, ((Number) flagsArg).intValue() & 1)) {
            CacheUtils.DropDownMenu(this.$scope, this.$modifier, this.$content, this.$navigator, this.$theme, this.$key, this.$alpha, this.$transition, composer, 384);
        } else {
            // When shouldExecute returns false, the composer skips to the end of the current group
            // and keeps the content composed earlier instead of redrawing the menu.
            composer.skipToGroupEnd();
        }
        // Function2 requires a return value, so Unit stands in for "no result".
        return Unit.INSTANCE;
    }
}
