/*
 * Buffers items from an upstream that is asked for everything up front and releases them at the
 * pace the downstream requests, failing with MissingBackpressureException once the bounded queue
 * is full. Upstream signals either wake drain or, in fused mode, only tell the downstream to poll
 * the queue itself. The inherited counter lets one thread at a time run the drain loop, and
 * requested holds the outstanding downstream demand.
 */
package unnamed;

import org.reactivestreams.Subscriber;

import org.reactivestreams.Subscription;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

public final class BufferedSubscriber extends WipCounter implements Subscriber {
   public final Subscriber downstream;
   public final SimpleQueue queue;
   public Subscription upstream;
   public boolean outputFused;
   public volatile boolean done;
   public volatile boolean cancelled;
   public Throwable error;
   public final AtomicLong requested = new AtomicLong();

   public BufferedSubscriber(Subscriber actual, int bufferSize) {
      this.downstream = actual;
      this.queue = new BoundedSpscQueue(bufferSize);
   }

   @Override
   public void onSubscribe(Subscription s) {
      if (SubscriptionHelper2.setOnce(this.upstream, s)) {
         // Set before the downstream's onSubscribe runs, so a cancel issued from inside that call
         // already finds the upstream.
         this.upstream = s;
         this.downstream.onSubscribe(this);
         s.request(Long.MAX_VALUE);
      }

   }

   @Override
   public void onNext(Object t) {
      if (!this.queue.offer(t)) {
         this.upstream.cancel();
         // The upstream is cancelled first, then the failure goes through onError so it takes the
         // normal delivery path.
         this.onError(new MissingBackpressureException("Buffer is full"));
      } else if (this.outputFused) {
         this.downstream.onNext(null);
      } else {
         this.drain();
      }

   }

   @Override
   public void onError(Throwable t) {
      // The error is written before the volatile done, so a drain that reads done as true also
      // sees the error.
      this.error = t;
      this.done = true;
      if (this.outputFused) {
         this.downstream.onError(t);
      } else {
         this.drain();
      }

   }

   @Override
   public void onComplete() {
      this.done = true;
      if (this.outputFused) {
         this.downstream.onComplete();
      } else {
         this.drain();
      }

   }

   @Override
   public void request(long n) {
      if (!this.outputFused && SubscriptionHelper2.validate(n)) {
         ExecutorHelper.add(this.requested, n);
         this.drain();
      }

   }

   @Override
   public void cancel() {
      if (!this.cancelled) {
         this.cancelled = true;
         this.upstream.cancel();
         // Clears here only when no drain is running; a running loop sees cancelled and clears the
         // queue itself.
         if (!this.outputFused && this.getAndIncrement() == 0) {
            this.queue.clear();
         }

      }
   }

   @Override
   public int requestFusion(int requestedMode) {
      // Grants mode 2 only when it is asked for and then turns off the drain loop, after which
      // request is ignored.
      if ((requestedMode & 2) != 0) {
         this.outputFused = true;
         return 2;
      }
      return 0;
   }

   @Override
   public Object poll() {
      return this.queue.poll();
   }

   @Override
   public void clear() {
      this.queue.clear();
   }

   @Override
   public boolean isEmpty() {
      return this.queue.isEmpty();
   }

   public final void drain() {
      if (this.getAndIncrement() == 0) {
         SimpleQueue q = this.queue;
         Subscriber a = this.downstream;
         int missed = 1;

         while(!this.checkTerminated(this.done, q.isEmpty(), a)) {
            long r = this.requested.get();
            long e;

            for (e = 0L; e != r; ++e) {
               boolean d = this.done;
               Object v = q.poll();
               boolean empty = v == null;
               if (this.checkTerminated(d, empty, a)) {
                  return;
               }

               if (empty) {
                  break;
               }

               a.onNext(v);
            }

            if (e == r && this.checkTerminated(this.done, q.isEmpty(), a)) {
               return;
            }

            // Long.MAX_VALUE means unbounded demand and is never decremented. Example: r is 3 and
            // two items go out before the queue empties, so requested drops to 1.
            if (e != 0L && r != Long.MAX_VALUE) {
               this.requested.addAndGet(-e);
            }

            // The loop exits only if no drain call arrived meanwhile: a call during the loop
            // raises the counter from 1 to 2, subtracting 1 leaves 1, so one more pass runs.
            missed = this.addAndGet(-missed);
            if (missed == 0) {
               return;
            }
         }
      }

   }

   public final boolean checkTerminated(boolean d, boolean empty, Subscriber a) {
      if (this.cancelled) {
         this.queue.clear();
         return true;
      } else {
         // An error is delivered at once and drops any buffered items, while completion waits for
         // an empty queue.
         if (d) {
            Throwable e = this.error;
            if (e != null) {
               this.queue.clear();
               a.onError(e);
               return true;
            }

            if (empty) {
               a.onComplete();
               return true;
            }
         }

         return false;
      }
   }
}
