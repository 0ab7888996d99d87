/*
 * Composable lambda body whose behaviour is chosen by kind. Kind 0 draws a tooltip box for a
 * TooltipState and shows the captured String through a nested composable lambda. Any other kind
 * turns a StateTransition of visibility into an animated scale and alpha, applied to the incoming
 * modifier. Both branches get their arguments as untyped objects and cast them, so callers must
 * pass the types each branch expects, with the Composer second and the change mask third.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda2 implements Function3 {
   /**
    * Selects the branch in invoke: 0 is the tooltip branch and every other value is the animation
    * branch.
    */
   public final byte kind;
   /**
    * Holds the String shown in the tooltip for kind 0, or the StateTransition that drives the
    * animation otherwise.
    */
   public final Object capturedValue;

   public ComposableLambda2(Object capturedValue, byte kind) {
      this.kind = kind;
      this.capturedValue = capturedValue;
   }

   @Override
   public final Object invoke(Object a0, Object a1, Object a2) {
      switch (this.kind) {
         case 0: {
            TooltipState scope = (TooltipState)a0;
            Composer composer = (Composer)a1;
            int changed = ((Number)a2).intValue();
            // When the two low state bits of changed are clear, the change state is unknown, so
            // the composer is asked whether the scope changed. It adds 4 if the scope changed and
            // 2 if not; bit 8 picks the instance comparison instead of changed.
            if ((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
            }

            // Skips only when changed & 0x13 equals 18, which needs the 2 bit, so a scope reported
            // as changed (4 without 2) always recomposes.
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               TooltipKt.TooltipBox(scope, null, 0.0F, null, 0L, 0L,
                     (androidx.compose.runtime.internal.ComposableLambdaImpl) Builders.composableLambda(-999924215, new PagerContentLambda((String)this.capturedValue, (byte)4), composer),
                     composer, changed & 14 | 0x30000000);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            // The outer replace group opened below is closed just before the return, and each
            // inner group is closed by its own matching end call.
            ActionHandler2 modifier = (ActionHandler2)a0;
            Composer composer = (Composer)a1;
            ((Number)a2).intValue();
            composer.startReplaceGroup(-1498516085);
            ThrottleParams spatialSpec = AnimationSpecs.specFor(AudioMode.FastSpatial, composer);
            ThrottleParams effectsSpec = AnimationSpecs.specFor(AudioMode.FastEffects, composer);
            StateTransition state = (StateTransition)this.capturedValue;
            SizePair defaultSize = ContinuationInterceptorHelper.DEFAULT_CAPACITY;
            Object current = state.getCurrentState();
            androidx.compose.runtime.MutableState visibleState = state.targetState;
            boolean currentVisible = (Boolean)current;
            composer.startReplaceGroup(-1553362193);
            // The scale target is 1.0 when visible and 0.8 when hidden, so a hidden-to-visible
            // transition animates from 0.8 to 1.0.
            float initialScale = currentVisible ? 1.0F : 0.8F;
            composer.endReplaceGroup();
            Float initialScaleValue = initialScale;
            boolean targetVisible = (Boolean)visibleState.getValue();
            composer.startReplaceGroup(-1553362193);
            float targetScale = targetVisible ? 1.0F : 0.8F;
            composer.endReplaceGroup();
            Float targetScaleValue = targetScale;
            state.getSegment();
            composer.startReplaceGroup(386845748);
            composer.endReplaceGroup();
            // Current and target visibility are read separately, so the animation can run between
            // the scale for each using the spatial spec.
            AnimatedValue scaleState = TransitionAnimations.animate(state, initialScaleValue, targetScaleValue, spatialSpec, defaultSize, composer, 196608);
            boolean alphaCurrentVisible = (Boolean)state.getCurrentState();
            composer.startReplaceGroup(2073045083);
            // Alpha is 0.0 when hidden and 1.0 when visible, and it is animated with the effects
            // spec rather than the spatial one.
            float initialAlpha = alphaCurrentVisible ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float initialAlphaValue = initialAlpha;
            boolean alphaTargetVisible = (Boolean)visibleState.getValue();
            composer.startReplaceGroup(2073045083);
            float targetAlpha = alphaTargetVisible ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float targetAlphaValue = targetAlpha;
            state.getSegment();
            composer.startReplaceGroup(-281714272);
            composer.endReplaceGroup();
            AnimatedValue alphaState = TransitionAnimations.animate(state, initialAlphaValue, targetAlphaValue, effectsSpec, defaultSize, composer, 196608);
            // The same animated scale feeds both scale arguments, so the layer scales evenly, and
            // the animated alpha goes into the third argument.
            ActionHandler2 result = ByteUtils.graphicsLayerPartial(modifier, ((Number)scaleState.getValue()).floatValue(),
                  ((Number)scaleState.getValue()).floatValue(),
                  ((Number)alphaState.getValue()).floatValue(), 0.0F, null, 131064);
            composer.endReplaceGroup();
            return result;
         }
      }
   }
}
