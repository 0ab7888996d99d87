package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The plain tooltip's content on its surface: a box at least 40 by 24 dp and at most maxWidth dp
 * wide, padded by TooltipKt.TooltipPadding, in which the content colour is contentColor.
 */
public final class TooltipContentLambda implements Function2 {
    public final float maxWidth;
    public final long contentColor;
    public final ComposableLambdaImpl content;

    public TooltipContentLambda(float maxWidth, long contentColor, ComposableLambdaImpl content) {
        this.maxWidth = maxWidth;
        this.contentColor = contentColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ActionHandler2 modifier = ComposeParcelUtils.paddingValuesModifier(
                    SizeModifiers.sizeIn(EmptyModifier.INSTANCE, 40.0F, 24.0F, this.maxWidth, 0), TooltipKt.TooltipPadding);
            long color = this.contentColor;
            ComposableLambdaImpl content = this.content;
            ModifierLayouts.layout(modifier, DrawUtils.measurePolicy(RealmTransport.TOP_START, false),
                    new ContinuationBlock(-1426208937, true, (Function2) (boxComposer, boxChanged) -> {
                        CompositionLocalKt.CompositionLocalProvider(ContentColors.local.provides(new Color2(color)), (Function2) content,
                                (Composer) boxComposer, 0);
                        return Unit.INSTANCE;
                    }), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
