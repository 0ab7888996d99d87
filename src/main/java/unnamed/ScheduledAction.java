/*
 * A Compose-style callback that receives a Composer and a changed int and then draws a themed
 * dimension from id and delayMillis. kind selects a branch, but both branches make the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScheduledAction implements Function2 {
   public final byte kind;
   public final int id;
   public final long delayMillis;
   public final int flags;

   public ScheduledAction(int id, long delayMillis, int flags, byte kind) {
      this.kind = kind;
      this.id = id;
      this.delayMillis = delayMillis;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      byte kind = this.kind;
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      int normalizedFlags;
      switch (kind) {
         case 0:
            // Bit 1 is forced on before normalizing. For example, flags 4 becomes 5.
            normalizedFlags = Flags.normalize(this.flags | 1);
            ContentLayouter.themedDimension(this.id, this.delayMillis, composer, normalizedFlags);
            return Unit.INSTANCE;
         default:
            // For any kind other than 0, the steps are identical to kind 0.
            normalizedFlags = Flags.normalize(this.flags | 1);
            ContentLayouter.themedDimension(this.id, this.delayMillis, composer, normalizedFlags);
            return Unit.INSTANCE;
      }
   }
}
