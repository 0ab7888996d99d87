package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable taking a modifier and a content function: on recomposition it
 * runs the composable again with the arguments and changed flags it was called with (forced-dirty
 * bit added). Kind 10 (the only one any caller builds) is ComposeHelper.content, the subcompose
 * layout.
 */
public final class RestartLambda implements Function2 {
    public final byte kind;
    public final ActionHandler2 modifier;
    public final Function2 content;
    public final int changed;

    public RestartLambda(ActionHandler2 modifier, Function2 content, int changed, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposeHelper.content(this.modifier, this.content, composer, Flags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
