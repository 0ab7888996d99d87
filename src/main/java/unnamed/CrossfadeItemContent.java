package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of one crossfade item: its alpha animates with the transition, towards 1 while the
 * item is the target state and towards 0 otherwise, and content for the item is drawn in a layer
 * with that alpha. The animation and the box are the served Compose ones.
 */
public final class CrossfadeItemContent implements Function2<Composer, Integer, Unit> {
    public final Transition transition;
    public final FiniteAnimationSpec spec;
    public final Object item;
    public final ComposableLambda content;

    public CrossfadeItemContent(Transition transition, FiniteAnimationSpec spec, Object item, ComposableLambda content) {
        this.transition = transition;
        this.spec = spec;
        this.item = item;
        this.content = content;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int flags = changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            State alpha = TransitionKt.animateFloat(this.transition,
                    (segment, c, i) -> this.spec,
                    "FloatAnimation",
                    (state, c, i) -> Objects.equals(state, this.item) ? 1.0f : 0.0f,
                    composer, 0, 0);
            // The alpha is read in the layer block, so a new frame of the fade only redraws.
            Modifier layer = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, scope -> {
                scope.setAlpha((Float) alpha.getValue());
                return Unit.INSTANCE;
            });
            BoxKt.Box(layer, Alignment.Companion.getTopStart(), false, (boxScope, c, i) -> {
                this.content.invoke(this.item, c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
