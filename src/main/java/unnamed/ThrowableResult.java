/*
 * Indexed result carrying a throwable. A null cause throws in the constructor.
 */
package unnamed;

public final class ThrowableResult extends IndexHolder {
   public final Throwable cause;

   public ThrowableResult(Throwable cause, int index) {
      super(index);
      cause.getClass();
      this.cause = cause;
   }
}
