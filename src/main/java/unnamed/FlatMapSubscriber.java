/*
 * Maps each upstream value to an inner source, subscribes to it, and signals downstream when its
 * count of open sources falls to 0. The inherited AtomicInteger is that count: 1 for the upstream,
 * plus one per inner source in onNext, minus one per onComplete. The first accepted error runs
 * invoke, which sets done and disposes the upstream and inner set, and reaches downstream once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapSubscriber extends AtomicInteger implements Disposable, StreamSubscriber {
   public final CompletableObserver downstream;
   public final AtomicReferenceSlot errors;
   public final DisposableContainer innerSubscribers;
   public final ResultHandler mapper;
   public volatile boolean done;
   public Callback2 upstream;

   public FlatMapSubscriber(CompletableObserver downstream, ResultHandler mapper) {
      this.downstream = downstream;
      this.mapper = mapper;
      this.errors = new AtomicReferenceSlot();
      this.innerSubscribers = new DisposableContainer();
      this.lazySet(1);
   }

   @Override
   public final void onComplete() {
      // Only the call that drops the count to 0 signals downstream, with onError if an error was
      // recorded and onComplete otherwise. Example: upstream plus two inner sources give 3, and
      // the third decrement sends the signal.
      if (this.decrementAndGet() == 0) {
         AtomicReferenceSlot errors = this.errors;
         Throwable error = ExceptionHelper.terminate(errors);
         CompletableObserver downstream = this.downstream;
         if (error == null) {
            downstream.onComplete();
         } else {
            downstream.onError(error);
         }
      }
   }

   @Override
   public final void onError(Throwable error) {
      AtomicReferenceSlot errors = this.errors;
      if (ExceptionHelper.addThrowable(errors, error)) {
         this.invoke();
         Throwable terminated;
         // getAndSet(0) lets only one path deliver the error, and a later onComplete then
         // decrements to -1, never reaching 0 again.
         if (this.getAndSet(0) > 0) {
            terminated = ExceptionHelper.terminate(errors);
            this.downstream.onError(terminated);
         }
      } else {
         // The slot did not accept the error, so it is reported as unhandled instead of sent
         // downstream.
         CollectionUtils3.reportUnhandled(error);
      }
   }

   @Override
   public final void onSubscribe(Disposable upstream) {
      if (DisposableHelper.validate(this.upstream, upstream)) {
         this.upstream = upstream;
         this.downstream.onSubscribe(this);
      }
   }

   @Override
   public final void invoke() {
      this.done = true;
      this.upstream.invoke();
      this.innerSubscribers.invoke();
   }

   @Override
   public final void onNext(Object value) {
      SafeObserver source;
      try {
         source = (SafeObserver) this.mapper.apply(value);
      } catch (Throwable error) {
         ErrorReporter2.report(error);
         this.upstream.invoke();
         this.onError(error);
         return;
      }

      // The count rises before subscribing, so an inner source that completes at once cannot drop
      // it to 0 early.
      this.getAndIncrement();
      SwitchingObserver observer = new SwitchingObserver(this, (byte) 2);
      if (!this.done && this.innerSubscribers.isReady(observer)) {
         source.subscribeActual(observer);
      }
   }
}
