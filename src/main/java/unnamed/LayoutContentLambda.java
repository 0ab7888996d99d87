/*
 * Composable lambda that captures every argument of a full app bar call and replays it when
 * invoked with a Composer. invoke passes the stored values unchanged, supplies
 * Flags.adjustFlags(1) as the change mask in place of the caller's mask, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutContentLambda implements Function2 {
    public final ActionHandler2 modifier;
    public final FloatProvider scrollBehavior;
    public final long containerColor;
    public final long contentColor;
    public final long titleContentColor;
    public final long subtitleContentColor;
    public final TextRun navigationIcon;
    public final TextRun actions;
    public final Function0 overflow;
    public final ComposableLambdaImpl title;
    public final ComposableLambdaImpl subtitle;
    public final float height;

    /**
     * The changed argument is accepted but not stored, because invoke computes its own flags.
     */
    public LayoutContentLambda(final ActionHandler2 modifier, final FloatProvider scrollBehavior, final long containerColor, final long contentColor, final long titleContentColor, final long subtitleContentColor, final TextRun navigationIcon, final TextRun actions, final Function0 overflow, final ComposableLambdaImpl title, final ComposableLambdaImpl subtitle, final float height, final int changed) {
        this.modifier = modifier;
        this.scrollBehavior = scrollBehavior;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.titleContentColor = titleContentColor;
        this.subtitleContentColor = subtitleContentColor;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.overflow = overflow;
        this.title = title;
        this.subtitle = subtitle;
        this.height = height;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int flags = Flags.adjustFlags(1);
        AppBarKt.FullAppBar(this.modifier, this.scrollBehavior, this.containerColor, this.contentColor, this.titleContentColor, this.subtitleContentColor, this.navigationIcon, this.actions, this.overflow, this.title, this.subtitle, this.height, composer, flags);
        return Unit.INSTANCE;
    }
}
