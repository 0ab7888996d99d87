/*
 * Forwards items from upstream to downstream after casting each one to String, and turns a failed
 * cast into an error signal. In normal mode onNext does the cast itself. In fused mode it forwards
 * null, and the downstream pulls values through poll, which applies the same cast. The done flag
 * lets at most one terminal signal reach downstream.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public final class StringFilterSubscriber extends BasicFuseableSubscriber2 {
   @Override
   public final void onNext(Object t) {
      if (!this.done) {
         int mode = this.sourceMode;
         Subscriber actual = this.downstream;
         // A nonzero sourceMode means fused mode: only a null signal is passed on, and the value
         // is read later through poll.
         if (mode != 0) {
            actual.onNext(null);
         } else {
            Object v;
            try {
               // the cast fails for items that are not strings
               v = (String)t;
               v = t;
            } catch (Throwable e) {
               ErrorReporter2.throwIfFatal(e);
               // Upstream is cancelled before the error is reported, so no more items arrive after
               // it.
               this.upstream.cancel();
               this.onError(e);
               return;
            }

            actual.onNext(v);
         }
      }
   }

   @Override
   public final void onError(Throwable t) {
      if (this.done) {
         // An error that arrives after termination is not sent downstream; it goes to
         // CollectionUtils3.onError.
         CollectionUtils3.onError(t);
      } else {
         this.done = true;
         this.downstream.onError(t);
      }
   }

   @Override
   public final void onComplete() {
      if (!this.done) {
         this.done = true;
         this.downstream.onComplete();
      }
   }

   @Override
   public final Object poll() {
      try {
         Object v;
         try {
            v = this.upstreamFuseable.poll();
         } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            QuietException terminated = ExceptionHelper.TERMINATED;
            throw e;
         }

         if (v != null) {
            try {
               String s = (String)v;
               return v;
            } catch (Throwable e) {
               ErrorReporter2.throwIfFatal(e);
               QuietException terminated = ExceptionHelper.TERMINATED;
               throw e;
            }
         } else {
            return v;
         }
      } catch (Throwable e) {
         // Rethrows checked and unchecked throwables unchanged, because poll declares none.
         throw sneakyThrow(e);
      }
   }

   public StringFilterSubscriber(Subscriber subscriber) {
      super(subscriber);
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
