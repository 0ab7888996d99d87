/*
 * Singleton marker for a not-yet-completed state whose text form is "Active".
 */
package unnamed;

public final class ActiveState implements kotlinx.coroutines.NotCompleted {
   public static final ActiveState INSTANCE = new ActiveState();

   @Override
   public final String toString() {
      return "Active";
   }
}
