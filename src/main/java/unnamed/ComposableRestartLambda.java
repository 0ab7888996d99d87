/*
 * Keeps the five arguments of one ColoredSwitch call. When Compose calls invoke with a composer,
 * the call is run again with those same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that renders ComponentDefaults.ColoredSwitch again with the captured colours,
 * selection and content.
 */
public final class ComposableRestartLambda implements Function2 {
    public final long firstColor;
    public final long secondColor;
    public final boolean selected;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ComposableRestartLambda(long firstColor, long secondColor, boolean selected, ComposableLambdaImpl content, int changed) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument passed to invoke is only checked for its type. The flags come from
        // the mask captured at construction with bit 0 forced on, so a captured 6 becomes 7 before
        // ColorTransformFactory.updateChangedFlags sees it.
        int flags = ColorTransformFactory.updateChangedFlags(changed | 1);
        ComponentDefaults.ColoredSwitch(firstColor, secondColor, selected, content, composer, flags);
        // Function2 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
