/*
 * Wraps a downstream Subscriber so that signals reach it one at a time and only one terminal
 * signal gets through; it also acts as the Subscription that downstream sees. The inherited
 * AtomicInteger works as a work-in-progress count. onNext delivers only when it moves the count
 * from 0 to 1, and a terminal signal arriving meanwhile raises the count so that the emitting
 * thread delivers it afterwards. Errors collect in a shared slot that is terminated when
 * delivered. Requests made before the upstream arrives are added up and forwarded once it is set.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SerializedSubscriber extends AtomicInteger implements Subscriber, Subscription {
  public final Subscriber downstream;
  public final AtomicReferenceSlot errors;
  public final AtomicLong requested;
  public final AtomicReference subscription;
  public final AtomicBoolean subscribed;
  /**
   * Set by either terminal signal; once it is set, cancel no longer reaches the upstream.
   */
  public volatile boolean done;

  public SerializedSubscriber(Subscriber downstream) {
    this.downstream = downstream;
    this.errors = new AtomicReferenceSlot();
    this.requested = new AtomicLong();
    this.subscription = new AtomicReference();
    this.subscribed = new AtomicBoolean();
  }

  @Override
  public final void cancel() {
    if (!this.done) {
      SubscriptionHelper2.cancel(this.subscription);
    }
  }

  @Override
  public final void onComplete() {
    this.done = true;
    Subscriber subscriber = this.downstream;
    AtomicReferenceSlot errorSlot = this.errors;
    // Zero means no onNext is running, so the signal is delivered now. Otherwise the running
    // onNext sees the raised count and delivers it itself.
    if (this.getAndIncrement() == 0) {
      // Terminating the slot returns any error added earlier, so a pending error takes the place
      // of completion.
      Throwable error = ExceptionHelper.terminate(errorSlot);
      if (error != null) {
        subscriber.onError(error);
      } else {
        subscriber.onComplete();
      }
    }
  }

  @Override
  public final void onError(Throwable t) {
    this.done = true;
    Subscriber subscriber = this.downstream;
    AtomicReferenceSlot errorSlot = this.errors;
    // Only an error the slot accepts is delivered. One arriving after the slot is terminated goes
    // to BoundsUtils.dropError instead.
    if (ExceptionHelper.addThrowable(errorSlot, t)) {
      if (this.getAndIncrement() == 0) {
        subscriber.onError(ExceptionHelper.terminate(errorSlot));
      }
    } else {
      BoundsUtils.dropError(t);
    }
  }

  @Override
  public final void onNext(Object element) {
    // Elements arriving while another signal is in progress, or after a terminal signal has raised
    // the count, are not delivered.
    if (this.get() == 0 && this.compareAndSet(0, 1)) {
      Subscriber subscriber = this.downstream;
      subscriber.onNext(element);
      // A nonzero count after the decrement means a terminal signal came in during the downstream
      // call, so this thread delivers it.
      if (this.decrementAndGet() != 0) {
        Throwable error = ExceptionHelper.terminate(this.errors);
        if (error != null) {
          subscriber.onError(error);
        } else {
          subscriber.onComplete();
        }
      }
    }
  }

  @Override
  public final void request(long n) {
    // A zero or negative amount cancels the upstream and reports an IllegalArgumentException
    // downstream instead of requesting anything.
    if (n <= 0L) {
      this.cancel();
      this.onError(new IllegalArgumentException(StringConcat.appendLong(n,
          "\u00a73.9 violated: positive request amount required but it was ")));
      return;
    }
    Subscription it = (Subscription)this.subscription.get();
    if (it != null) {
      it.request(n);
    } else {
      if (!SubscriptionHelper2.validate(n)) {
        return;
      }

      // Before the upstream arrives, amounts build up in requested. Reading the reference again
      // catches an onSubscribe that ran meanwhile, and getAndSet(0) lets only one thread forward
      // each built-up amount.
      ExecutorHelper.addRequested(this.requested, n);
      it = (Subscription)this.subscription.get();
      if (it == null) {
        return;
      }

      long r = this.requested.getAndSet(0L);
      if (r == 0L) {
        return;
      }

      it.request(r);
    }

  }

  @Override
  public final void onSubscribe(Subscription subscription) {
    // Only the first onSubscribe is accepted. Downstream gets this wrapper first, so its requests
    // build up in requested until setOnce stores the real subscription; then the backlog is
    // forwarded.
    if (this.subscribed.compareAndSet(false, true)) {
      this.downstream.onSubscribe(this);
      if (SubscriptionHelper2.setOnce(this.subscription, subscription)) {
        long r = this.requested.getAndSet(0L);
        if (r != 0L) {
          subscription.request(r);
        }
      }
    } else {
      // A later subscription is cancelled, the stored one is cancelled too, and the repeat is
      // reported downstream as an error.
      subscription.cancel();
      this.cancel();
      this.onError(new IllegalStateException("\u00a72.12 violated: onSubscribe must be called at most once"));
    }

  }
}
