/*
 * Provides a subscription that is already finished and a queue that is always empty, with nothing
 * to clear and polls that yield null.
 */
package unnamed;

public enum EmptySubscription implements EventReceiver {
   INSTANCE,
   NEVER;

   private EmptySubscription() {
   }

   /**
    * Hands the observer INSTANCE before signalling completion, so onSubscribe always comes first.
    */
   public static void complete(SingleEmitterObserver observer) {
      observer.onSubscribe(INSTANCE);
      observer.onComplete();
   }

   @Override
   public final void clear() {
   }

   @Override
   public final void invoke() {
   }

   @Override
   public final boolean isEmpty() {
      return true;
   }

   @Override
   public final boolean offer(Object value) {
      // This queue never accepts items, so any offer fails at once.
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public final Object poll() {
      return null;
   }
}
