/*
 * Re-invokes ComposeParcelUtils.TaggedText with the six arguments and the mode captured at
 * construction. It passes along the Composer it receives as its first argument and ignores the
 * second, so a composable call can be repeated later with identical inputs while only the changed
 * flags are recomputed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker2 implements Function2 {
   public final AnimationNode $target;
   public final String $owner;
   public final ActionHandler2 $callback;
   public final TextStyleConfig $listener;
   public final ContentScale $source;
   public final float $threshold;
   public final int $count;
   public final byte $mode;

   public ActionInvoker2(AnimationNode $target, String owner, ActionHandler2 callback, TextStyleConfig listener, ContentScale source, float threshold, int $$changed, int mode) {
      this.$target = $target;
      this.$owner = owner;
      this.$callback = callback;
      this.$listener = listener;
      this.$source = source;
      this.$threshold = threshold;
      this.$count = $$changed;
      this.$mode = (byte)mode;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The lowest bit of the stored flags is set before Flags.updateChangedFlags runs, so a
      // stored value of 4 is passed on as the result for 5.
      int changed = Flags.updateChangedFlags(this.$count | 1);
      ComposeParcelUtils.TaggedText(this.$target, this.$owner, this.$callback, this.$listener, this.$source, this.$threshold, composer, changed, this.$mode);
      return Unit.INSTANCE;
   }
}
