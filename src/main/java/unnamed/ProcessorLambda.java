/*
 * Captures fifteen arguments for a composable call and replays them when invoked with a Composer.
 * It forwards everything to ContentBuilder.Text and returns Unit. Some arguments are narrowed or
 * converted in the constructor, and invoke restores the forms the target expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProcessorLambda implements Function2 {
   public final String name;
   public final ActionHandler2 executor;
   public final long startDelay;
   public final long endDelay;
   public final long period;
   public final TextDecoration policy;
   public final long windowStart;
   /**
    * The int priority argument is narrowed here, so values outside -128 to 127 wrap; 200 is stored
    * as -56.
    */
   public final byte priority;
   public final boolean retryable;
   public final int attempts;
   public final boolean exact;
   public final TextRun backoff;
   public final int flags;
   /**
    * The narrowing wraps here too: category 70000 is stored as 4464, because 70000 - 65536 = 4464.
    */
   public final short category;
   public final int limit;

   public ProcessorLambda(String name, ActionHandler2 executor, long startDelay, long endDelay, long period, TextDecoration policy, long windowStart, int priority, boolean retryable, int attempts, int exact, TextRun backoff, int flags, int category, int limit) {
      this.name = name;
      this.executor = executor;
      this.startDelay = startDelay;
      this.endDelay = endDelay;
      this.period = period;
      this.policy = policy;
      this.windowStart = windowStart;
      this.priority = (byte)priority;
      this.retryable = retryable;
      this.attempts = attempts;
      boolean isExact = false;
      // Any nonzero int counts as true. invoke turns the boolean back into 1 or 0, so an input of
      // 5 reaches ContentBuilder.Text as 1.
      if (exact != 0) {
         isExact = true;
      }

      this.exact = isExact;
      this.backoff = backoff;
      this.flags = flags;
      this.category = (short)category;
      this.limit = limit;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 1 is ORed into the captured flags before normalizing. The captured category is
      // normalized unchanged and passed as the second flag word.
      int changedFlags = Flags.normalize(this.flags | 1);
      int defaultFlags = Flags.normalize(this.category);
      ContentBuilder.Text(this.name, this.executor, this.startDelay, this.endDelay, this.period, this.policy, this.windowStart, this.priority, this.retryable, this.attempts, this.exact ? 1 : 0, this.backoff, composer, changedFlags, defaultFlags, this.limit);
      return Unit.INSTANCE;
   }
}
