/*
 * Provides one shared list-node state that is always active and never removed.
 */
package unnamed;

public final class EmptyState extends LockFreeListNode implements Activatable2 {
   public static final EmptyState INSTANCE = new EmptyState();

   @Override
   public final boolean isRemoved() {
      return false;
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   /**
    * Returns the same singleton, so creating from this state never allocates.
    */
   @Override
   public final EmptyState create() {
      return this;
   }

   @Override
   public final String toString() {
      return super.toString();
   }
}
