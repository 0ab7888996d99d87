/*
 * A result variant that carries an error handler and an optional cause, with value equality over
 * both.
 */
package unnamed;

public final class Failure extends ResultBase {
   public final Throwable cause;
   public final AbstractLogHandler error;

   public Failure(AbstractLogHandler error, Exception cause) {
      this.error = error;
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Failure) {
            Failure that = (Failure)other;
            // error is dereferenced directly, so it must be non-null. cause is compared through
            // Checks.areEqual and may be null.
            if(this.error.equals(that.error) && Checks.areEqual(this.cause, that.cause)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A null cause contributes 0, so an error hash h with no cause gives 31 * h.
      int hash = this.error.hashCode() * 31;
      Throwable throwable = this.cause;
      return hash + (throwable == null ? 0 : throwable.hashCode());
   }

   @Override
   public final String toString() {
      return "Failure(error=" + this.error + ", cause=" + this.cause + ")";
   }
}
