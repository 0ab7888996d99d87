/*
 * Adds each upstream item to the collection held in value and passes that collection downstream on
 * completion. It requests everything as soon as it subscribes. cancel and onError clear the
 * collection, so any later items are dropped by the null check in onNext.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.Collection;

public final class CollectingSubscriber extends DeferredSubscription implements Subscriber, Subscription {
   public Subscription upstream;

   public CollectingSubscriber(Subscriber downstream) {
      super(downstream);
   }

   @Override
   public final void cancel() {
      this.set(4);
      this.value = null;
      this.upstream.cancel();
   }

   @Override
   public final void onComplete() {
      this.complete(this.value);
   }

   @Override
   public final void onError(Throwable error) {
      this.value = null;
      this.downstream.onError(error);
   }

   @Override
   public final void onNext(Object item) {
      Collection collected = (Collection)this.value;
      if(collected != null) {
         collected.add(item);
      }
   }

   @Override
   public final void onSubscribe(Subscription subscription) {
      // setOnce refuses a second subscription and keeps the first upstream. An accepted
      // subscription gets an unbounded request of Long.MAX_VALUE.
      if(SubscriptionHelper2.setOnce(this.upstream, subscription)) {
         this.upstream = subscription;
         this.downstream.onSubscribe(this);
         subscription.request(Long.MAX_VALUE);
      }

   }
}
