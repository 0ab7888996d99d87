/*
 * Delivers one fixed value to a subscriber, either on the first valid request or through poll when
 * fused. The integer state is 0 before delivery, 1 once delivered or cleared, and 2 once
 * cancelled.
 */
package unnamed;

import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription2 extends AtomicInteger implements FuseableSubscriber {
   public final Subscriber subscriber;
   public final Object value;

   public ScalarSubscription2(Subscriber subscriber, Object value) {
      this.subscriber = subscriber;
      this.value = value;
   }

   @Override
   public final void cancel() {
      this.lazySet(2);
   }

   @Override
   public final void clear() {
      this.lazySet(1);
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.get() != 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final boolean offer(Object item) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public final Object poll() {
      Object result;
      if (this.get() == 0) {
         this.lazySet(1);
         result = this.value;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final void request(long count) {
      // compareAndSet(0, 1) lets only the first valid request emit; a cancel during onNext sets 2
      // and suppresses onComplete.
      if (SubscriptionHelper2.validate(count) && this.compareAndSet(0, 1)) {
         Object value = this.value;
         Subscriber subscriber = this.subscriber;
         subscriber.onNext(value);
         if (this.get() != 2) {
            subscriber.onComplete();
         }
      }

   }

   @Override
   public final int requestFusion(int mode) {
      // Only synchronous fusion (bit 1) is granted; any other requested mode is answered with 0.
      return mode & 1;
   }
}
