/*
 * Shared singleton callable whose call always returns null.
 */
package unnamed;

public final class NullCallable extends Scheduler implements ResultCallable {
   public static final NullCallable INSTANCE = new NullCallable();

   @Override
   public final Object call() {
      return null;
   }
}
