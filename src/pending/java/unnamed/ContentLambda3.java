/*
 * Holds the arguments of one Preconditions2.buildComposable call and repeats that call with them
 * each time it is invoked with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
   public final Function0 $content;
   public final long $loadingColor;
   public final NoOpKey $presentation;
   public final FlowOps $progress;
   public final ComposableLambdaImpl $recentValue;
   /**
    * Changed flags captured when the lambda was built; every invoke reuses this value instead of
    * flags from the caller.
    */
   public final int $$changed;

   /**
    * Stores each argument as given; nothing is checked for null.
    */
   public ContentLambda3(Function0 function, long loadingColor, NoOpKey dialogPresentation, FlowOps flowOps, ComposableLambdaImpl argumentHolder, int changed) {
      this.$content = function;
      this.$loadingColor = loadingColor;
      this.$presentation = dialogPresentation;
      this.$progress = flowOps;
      this.$recentValue = argumentHolder;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Bit 0 is set on the saved changed flags before Flags.updateChangedFlags sees them. The second invoke argument
      // is not read.
      Preconditions2.buildComposable(this.$content, this.$loadingColor, this.$presentation, this.$progress, this.$recentValue, (Composer)composer, Flags.updateChangedFlags(this.$$changed | 1));
      return Unit.INSTANCE;
   }
}
