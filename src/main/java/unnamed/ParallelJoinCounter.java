/*
 * Coordinates a fixed number of JoinInnerObservers for one SingleEmitterObserver and keeps one
 * result slot per source. The AtomicInteger value starts at the source count. Either invoke or the
 * first error swaps it to 0. Whichever comes first disposes the sources, and any later error goes
 * to CollectionUtils3.reportError instead of the subscriber.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ParallelJoinCounter extends AtomicInteger implements Callback2 {
   public final JoinInnerObserver[] joiners;
   public final Listener8 joinFunction;
   public final SingleEmitterObserver subscriber;
   public final Object[] results;

   public ParallelJoinCounter( SingleEmitterObserver subscriber, int count,  Listener8 joinFunction) {
      super(count);
      this.subscriber = subscriber;
      this.joinFunction = joinFunction;
      JoinInnerObserver[] observers = new JoinInnerObserver[count];

      for(int index = 0; index < count; ++index) {
         observers[index] = new JoinInnerObserver(this, index);
      }

      this.joiners = observers;
      this.results = new Object[count];
   }

   public final  boolean isDone() {
      boolean done;
      if (this.get() <= 0) {
         done = true;
      } else {
         done = false;
      }

      return done;
   }

   @Override
   public final void invoke() {
      // getAndSet(0) lets only the first caller that sees a positive count dispose the observers,
      // so disposal runs at most once.
      if (this.getAndSet(0) > 0) {
         JoinInnerObserver[] observers = this.joiners;
         int length = observers.length;

         for(int index = 0; index < length; ++index) {
            DisposableHelper.dispose( observers[index]);
         }
      }

   }

   /**
    * Disposes every observer except the one at skipped. With 4 observers and skipped 1, indexes 0,
    * 2 and 3 are disposed.
    */
   public final void cancelFrom(int skipped) {
      JoinInnerObserver[] observers = this.joiners;
      int length = observers.length;

      int index;
      for(index = 0; index < skipped; ++index) {
         DisposableHelper.dispose( observers[index]);
      }

      ++skipped;

      for(index = skipped; index < length; ++index) {
         DisposableHelper.dispose( observers[index]);
      }

   }

   public final void onErrorFrom( Throwable error, int index) {
      // Only the first failure reaches subscriber.onError. It also cancels the failed source's
      // siblings before reporting.
      if (this.getAndSet(0) > 0) {
         this.cancelFrom(index);
         this.subscriber.onError(error);
      } else {
         CollectionUtils3.reportError(error);
      }

   }
}
