/*
 * Database callback that resets one work spec's schedule-time override, acting only when the
 * stored override generation matches the given one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetScheduleOverrideQuery implements Function1 {
   public final String workSpecId;
   public final int generation;

   public ResetScheduleOverrideQuery(String workSpecId, int generation) {
      this.workSpecId = workSpecId;
      this.generation = generation;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         String workSpecId = this.workSpecId;
         int generation = this.generation;
         Database db = (Database)connection;
         // 9223372036854775807 is Long.MAX_VALUE; if the generation no longer matches, no row is
         // updated and no error is raised.
         Statement statement = db.prepare("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
         try {
            statement.bindText(1, workSpecId);
            statement.bindInt(2, generation);
            statement.step();
         } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close();
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Any failure, checked or not, reaches the caller as the same throwable without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
