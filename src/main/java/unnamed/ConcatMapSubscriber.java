/*
 * Maps each upstream item to a Publisher through the stored mapper, subscribes to those publishers
 * one after another, and passes their items to downstream3. drain is a work loop that only one
 * thread runs at a time, guarded by the wip2 counter. The boolean wip stays true while an inner
 * publisher is running. The object's own atomic integer orders the downstream signals: onNext runs
 * while it holds 1, and the error paths increment it. Errors gather in timer through
 * ExceptionHelper and are read out with terminate when they are delivered.
 */
package unnamed;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatMapSubscriber extends AbstractSubscriber {

  public final Subscriber downstream3;
  public final AtomicInteger wip2;

  public ConcatMapSubscriber(Subscriber subscriber, Mapper3 function) {
    super(function);
    this.downstream3 = subscriber;
    this.wip2 = new AtomicInteger();
  }

  @Override
  public final void cancel() {
    if (this.cancelled) {
      return;
    }
    this.cancelled = true;
    this.innerSubscriber.cancel();
    this.subscription.cancel();
  }

  @Override
  public final void emit(Object obj) {
    // The item is passed on only if the counter goes from 0 to 1, so it cannot overlap another
    // onNext or an error that has already claimed the counter.
    if (get() != 0 || !compareAndSet(0, 1)) {
      return;
    }
    Subscriber subscriber = this.downstream3;
    subscriber.onNext(obj);
    // If the reset from 1 to 0 fails, an error path incremented the counter during onNext, so this
    // thread delivers the gathered error.
    if (compareAndSet(1, 0)) {
      return;
    }
    subscriber.onError(ExceptionHelper.terminate(this.timer));
  }

  @Override
  public final void drain() {
    // Only the caller that finds 0 runs the loop; later callers only raise the count, which makes
    // the running loop do one more pass.
    if (this.wip2.getAndIncrement() != 0) {
      return;
    }
    while (!this.cancelled) {
      // A new item is taken from the queue only when no inner publisher is active, so the inner
      // publishers never overlap.
      if (!this.wip) {
        boolean done = this.done;
        Object poll;
        try {
          poll = this.queue.poll();
        } catch (Throwable th) {
          ErrorReporter2.report(th);
          this.subscription.cancel();
          ExceptionHelper.addThrowable(this.timer, th);
          this.downstream3.onError(ExceptionHelper.terminate(this.timer));
          return;
        }
        boolean empty = poll == null;
        if (done && empty) {
          this.downstream3.onComplete();
          return;
        }
        if (!empty) {
          Publisher publisher;
          try {
            publisher = (Publisher) this.downstream.apply(poll);
          } catch (Throwable th) {
            ErrorReporter2.report(th);
            this.subscription.cancel();
            ExceptionHelper.addThrowable(this.timer, th);
            this.downstream3.onError(ExceptionHelper.terminate(this.timer));
            return;
          }
          // Unless sourceMode is 1, upstream demand is topped up in batches: if limit were 4, the
          // fourth consumed item resets consumed to 0 and requests 4 more.
          if (this.sourceMode != 1) {
            int i = this.consumed + 1;
            if (i == this.limit) {
              this.consumed = 0;
              this.subscription.request(i);
            } else {
              this.consumed = i;
            }
          }
          // A Callable publisher yields its value at once; a null result counts as empty and the
          // loop goes straight on to the next queued item.
          if (publisher instanceof Callable) {
            Object call;
            try {
              call = ((Callable) publisher).call();
            } catch (Throwable th) {
              ErrorReporter2.report(th);
              this.subscription.cancel();
              ExceptionHelper.addThrowable(this.timer, th);
              this.downstream3.onError(ExceptionHelper.terminate(this.timer));
              return;
            }
            if (call == null) {
              continue;
            }
            // With unbounded inner demand, the value is emitted directly under the counter guard;
            // otherwise it is wrapped in a SingleItemSubscription so that the inner subscriber's
            // request accounting still applies.
            if (this.innerSubscriber.unbounded) {
              if (get() == 0 && compareAndSet(0, 1)) {
                this.downstream3.onNext(call);
                if (!compareAndSet(1, 0)) {
                  this.downstream3.onError(ExceptionHelper.terminate(this.timer));
                  return;
                }
              }
              continue;
            }
            this.wip = true;
            this.innerSubscriber.setUpstream(new SingleItemSubscription(this.innerSubscriber, call));
          } else {
            this.wip = true;
            publisher.subscribe(this.innerSubscriber);
          }
        }
      }
      // The loop exits only when no drain call arrived during this pass; otherwise it repeats.
      if (this.wip2.decrementAndGet() == 0) {
        return;
      }
    }
  }

  @Override
  public final void onStart() {
    this.downstream3.onSubscribe(this);
  }

  @Override
  public final void fail(Throwable th) {
    // addThrowable returning false means a terminal error is already recorded, so this one goes to
    // reportUndeliverable instead.
    if (ExceptionHelper.addThrowable(this.timer, th)) {
      this.subscription.cancel();
      // A 0 here means no onNext is in progress, so the error is delivered now; otherwise emit
      // sees its reset fail and delivers it.
      if (getAndIncrement() == 0) {
        this.downstream3.onError(ExceptionHelper.terminate(this.timer));
        return;
      }
      return;
    }
    CollectionUtils3.reportUndeliverable(th);
  }

  @Override
  public final void onError(Throwable th) {
    if (ExceptionHelper.addThrowable(this.timer, th)) {
      // This path cancels the inner subscriber, whereas fail cancels the upstream subscription;
      // otherwise both follow the same steps.
      this.innerSubscriber.cancel();
      if (getAndIncrement() == 0) {
        this.downstream3.onError(ExceptionHelper.terminate(this.timer));
        return;
      }
      return;
    }
    CollectionUtils3.reportUndeliverable(th);
  }

  @Override
  public final void request(long j) {
    // Demand goes to the inner subscriber, which keeps it across the successive inner publishers.
    this.innerSubscriber.request(j);
  }
}
