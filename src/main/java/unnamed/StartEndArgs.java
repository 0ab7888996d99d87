package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns AppBarKt.NavigationAppBar with the captured arguments (the values after defaults), so the
 * app bar's restart group can compose again on its own.
 */
public final class StartEndArgs implements Function2 {
    public final ActionHandler2 modifier;
    public final ComposableLambdaImpl navigationIcon;
    public final ComposableLambdaImpl actions;
    public final float height;
    public final Dispatcher4 windowInsets;
    public final SixLongKey colors;
    public final int changed;

    public StartEndArgs(ActionHandler2 modifier, ComposableLambdaImpl navigationIcon, ComposableLambdaImpl actions, float height,
            Dispatcher4 windowInsets, SixLongKey colors, int changed) {
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.height = height;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AppBarKt.NavigationAppBar(this.modifier, this.navigationIcon, this.actions, this.height, this.windowInsets, this.colors, composer,
                Flags.normalize(this.changed | 1));
        return Unit.INSTANCE;
    }
}
