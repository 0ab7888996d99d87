package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The tooltip as RichTooltipBox shows it: a box that grows from 0.8 to full size and fades in
 * while the transition goes to shown (and back while it goes to hidden), holding the tooltip
 * called on its scope.
 */
public final class TooltipAnchorLambda implements Function2 {
    public final StateTransition transition;
    public final ComposableLambdaImpl tooltip;
    public final TooltipState scope;

    public TooltipAnchorLambda(StateTransition transition, ComposableLambdaImpl tooltip, TooltipState scope) {
        this.transition = transition;
        this.tooltip = tooltip;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            StateTransition transition = this.transition;
            boolean shown = (Boolean) transition.getCurrentState();
            boolean toShow = (Boolean) transition.targetState.getValue();
            AnimatedValue scale = TransitionAnimations.animate(transition, shown ? 1.0F : 0.8F, toShow ? 1.0F : 0.8F,
                    AnimationSpecs.specFor(AudioMode.FastSpatial, composer), AnimationStates.floatConverter, composer, 0);
            AnimatedValue alpha = TransitionAnimations.animate(transition, shown ? 1.0F : 0.0F, toShow ? 1.0F : 0.0F,
                    AnimationSpecs.specFor(AudioMode.FastEffects, composer), AnimationStates.floatConverter, composer, 0);
            ActionHandler2 modifier = ConstantsHolder.withSemantics(EmptyModifier.INSTANCE, (Function1) layer -> {
                StyleState layerScope = (StyleState) layer;
                float size = ((Number) scale.getValue()).floatValue();
                layerScope.setScaleX(size);
                layerScope.setScaleY(size);
                layerScope.setAlpha(((Number) alpha.getValue()).floatValue());
                return Unit.INSTANCE;
            });
            ComposableLambdaImpl tooltip = this.tooltip;
            TooltipState scope = this.scope;
            ModifierLayouts.layout(modifier, DrawUtils.measurePolicy(RealmTransport.TOP_START, false),
                    new ContinuationBlock(-1046214585, true, (Function2) (boxComposer, boxChanged) -> {
                        tooltip.invoke(scope, (Composer) boxComposer, 0);
                        return Unit.INSTANCE;
                    }), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
