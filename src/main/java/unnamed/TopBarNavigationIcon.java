package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The navigation icon of the journal's top bar: an icon button (BaseModel.renderAction, as the
 * bar's actions use) showing the back arrow; a click calls onNavigate.
 */
public final class TopBarNavigationIcon implements Function2 {
    /** The back arrow with its "navigate up" description (MultiCaseFunction kind 7). */
    public static final ComposableLambdaImpl backArrow = new ComposableLambdaImpl(-1553424347, false, new MultiCaseFunction((byte) 7));

    public final Function0 onNavigate;

    public TopBarNavigationIcon(Function0 onNavigate) {
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // modifier, enabled, colors and interactionSource stay at their defaults (62); the icon
            // slot is static.
            BaseModel.renderAction(this.onNavigate, null, false, null, null, backArrow, composer, 1572912, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
