/*
 * Composable content that, given a visible flag, draws either the animated wheel with uniform
 * padding of 16 or an AnimatedIndicator fed by a FloatAdapter over state, both driven by seed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class IconButtonContent implements Function3 {
   public final long seed;
   public final ConverterHolder state;

   public IconButtonContent(long seed, ConverterHolder state) {
      this.seed = seed;
      this.state = state;
   }

   @Override
   public final Object invoke(Object visibleArg, Object composerArg, Object changedArg) {
      boolean visible = (Boolean)visibleArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When bits 1-2 (mask 6) say nothing about visible, the composer is asked: 4 marks it
      // changed, 2 unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(visible) ? 4 : 2;
      }

      // The body runs unless the bits under mask 19 equal 18, that is, visible unchanged, bit 16
      // set and bit 0 clear; otherwise the group is skipped.
      if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
         if (visible) {
            // Separate group keys keep each branch's remembered slots apart when visible flips.
            composer.startReplaceGroup(-499784343);
            WheelAnimationKt.animateWheel(PaddingPresets.paddingUniform(EmptyModifier.INSTANCE, 16.0F), this.seed, 2.5F, 0L, 0, 0.0F, composer, 390, 56);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-499540745);
            ConverterHolder state = this.state;
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            // The adapter is rebuilt when state changes or when nothing is remembered yet, which
            // DEFAULT_CODE marks.
            if (stateChanged || remembered == ProtocolConstants.DEFAULT_CODE) {
               remembered = new FloatAdapter(state);
               composer.updateRememberedValue(remembered);
            }

            CommonUtils2.AnimatedIndicator((FloatProvider)remembered, this.seed, composer, 0);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipCurrentGroup();
      }

      return Unit.INSTANCE;
   }
}
