/*
 * Carries a failure flag and an optional exception. The shared SUCCESS and FAILURE instances exist
 * only when AbstractFuture.GENERATE_CANCELLATION_CAUSES is false; otherwise both stay null.
 */
package unnamed;

public final class Outcome3 {
   public static Outcome3 SUCCESS;
   public static Outcome3 FAILURE;
   public final boolean failed;
   public final Throwable exception;

   public Outcome3(Throwable exception, boolean failed) {
      this.failed = failed;
      this.exception = exception;
   }

   static {
      if (AbstractFuture.GENERATE_CANCELLATION_CAUSES) {
         SUCCESS = null;
         FAILURE = null;
      } else {
         SUCCESS = new Outcome3(null, false);
         FAILURE = new Outcome3(null, true);
      }
   }
}
