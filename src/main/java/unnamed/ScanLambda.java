/*
 * Holds ten captured arguments for one call and replays them when invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays ContentLayout.layoutContent with the captured buttons, modifier, title, text, shape and colours.
 */
public final class ScanLambda implements Function2 {
   public final ContinuationBlock scope;
   public final ActionHandler2 flow;
   public final Function2 transform;
   public final Function2 collector;
   public final Dispatcher3 context;
   public final long startTime;
   public final long endTime;
   public final long timeout;
   public final long delay;
   public final long interval;

   public ScanLambda(ContinuationBlock scope, ActionHandler2 flow, Function2 transform, Function2 collector, Dispatcher3 context, long startTime, long endTime, long timeout, long delay, long interval, int changed) {
      this.scope = scope;
      this.flow = flow;
      this.transform = transform;
      this.collector = collector;
      this.context = context;
      this.startTime = startTime;
      this.endTime = endTime;
      this.timeout = timeout;
      this.delay = delay;
      this.interval = interval;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The passed-in int is unboxed and ignored. The flag word is always derived from the
      // constant 7.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int changedFlags = Flags.normalize(7);
      ContentLayout.layoutContent(this.scope, this.flow, this.transform, this.collector, this.context, this.startTime, this.endTime, this.timeout, this.delay, this.interval, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
