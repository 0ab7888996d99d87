/*
 * Shares one upstream Reactive Streams source among an array of InnerSubscriber entries.
 * onSubscribe sets up a queue, onNext and the terminal callbacks fill it or set terminal, and
 * drain delivers items at the pace of the slowest inner. The AtomicInteger value is the drain work
 * counter, so only one thread runs the emit loop. The subscribers array is replaced copy-on-write
 * by remove and swapped to terminatedInners on termination or invoke, which also clear the shared
 * owner reference if it still points here.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.exceptions.MissingBackpressureException;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastSubscriber extends AtomicInteger implements Subscriber, Disposable {
   /**
    * The two empty arrays are told apart by identity: emptyInners means no subscribers,
    * terminatedInners means finished, and isTerminated tests for the latter.
    */
   public static final InnerSubscriber[] emptyInners = new InnerSubscriber[0];
   public static final InnerSubscriber[] terminatedInners = new InnerSubscriber[0];
   public final int prefetch;
   public final AtomicReference upstream = new AtomicReference();
   public final AtomicReference subscribers;
   public final AtomicBoolean once;
   public final AtomicReference owner;
   public volatile SimpleQueue queue;
   public int fusionMode;
   public volatile Serializable terminal;

   public MulticastSubscriber(AtomicReference atomicReference, int prefetch) {
      this.subscribers = new AtomicReference(emptyInners);
      this.owner = atomicReference;
      this.once = new AtomicBoolean();
      this.prefetch = prefetch;
   }

   // Emits queued items to all inner subscribers, bounded by the smallest outstanding request.
   public final void drain() {
      // Only the caller that moves the counter from 0 runs the loop; others just increment it, and
      // missed counts the calls this pass must account for.
      if (this.getAndIncrement() == 0) {
         AtomicReference atomicRef = this.subscribers;
         InnerSubscriber[] inners = (InnerSubscriber[])atomicRef.get();
         int missed = 1;

         while(true) {
            Serializable term = this.terminal;
            SimpleQueue q = this.queue;
            boolean empty = false;
            if (q == null || q.isEmpty()) {
               empty = true;
            }

            if (!this.checkTerminated(term, empty)) {
               loop0:
               if (!empty) {
                  int length = inners.length;
                  long minRequested = Long.MAX_VALUE;
                  int stateCount = 0;
                  int j = 0;

                  for(int length1 = inners.length; j < length1; ++j) {
                     InnerSubscriber inner = inners[j];
                     // Long.MIN_VALUE marks an inner as cancelled; inner.prefetch counts items
                     // already emitted to it, so requested minus prefetch is its remaining demand.
                     // E.g. requests 5 and 3 with 1 and 0 emitted give min(4, 3) = 3.
                     long requested = inner.get();
                     if (requested != Long.MIN_VALUE) {
                        minRequested = Math.min(minRequested, requested - inner.prefetch);
                     } else {
                        ++stateCount;
                     }
                  }

                  // When every inner is cancelled, including when there are none, one item is
                  // polled and dropped and one more requested, so the source keeps flowing and its
                  // terminal event is still seen.
                  if (length == stateCount) {
                     term = this.terminal;

                     Object v;
                     try {
                        v = q.poll();
                     } catch (Throwable ex) {
                        Errors.throwIfFatal(ex);
                        ((Subscription)this.upstream.get()).cancel();
                        term = this.terminal = new ErrorNotification(ex);
                        v = null;
                     }

                     empty = false;
                     if (v == null) {
                        empty = true;
                     }

                     if (this.checkTerminated(term, empty)) {
                        return;
                     }

                     // With fusionMode 1 the upstream itself is the queue and is never asked for
                     // more.
                     if (this.fusionMode != 1) {
                        ((Subscription)this.upstream.get()).request(1L);
                     }
                     continue;
                  }

                  int e = 0;

                  while((long)e < minRequested) {
                     term = this.terminal;

                     Object v;
                     try {
                        v = q.poll();
                     } catch (Throwable ex) {
                        Errors.throwIfFatal(ex);
                        ((Subscription)this.upstream.get()).cancel();
                        term = this.terminal = new ErrorNotification(ex);
                        v = null;
                     }

                     empty = false;
                     if (v == null) {
                        empty = true;
                     }

                     if (this.checkTerminated(term, empty)) {
                        return;
                     }

                     if (empty) {
                        break;
                     }

                     int cancelled = 0;
                     int innerCount = inners.length;

                     for(int k = 0; k < innerCount; ++k) {
                        InnerSubscriber inner = inners[k];
                        long requested = inner.get();
                        if (requested != Long.MIN_VALUE) {
                           if (requested != Long.MAX_VALUE) {
                              ++inner.prefetch;
                           }

                           inner.owner.onNext(v);
                        } else {
                           cancelled = 1;
                        }
                     }

                     ++e;
                     // If an inner cancelled or the array was replaced, the round stops so demand
                     // is recomputed from the fresh array.
                     InnerSubscriber[] freshInners = (InnerSubscriber[])atomicRef.get();
                     if (cancelled == 0 && freshInners == inners) {
                        continue;
                     }

                     inners = freshInners;
                     break;
                  }

                  // Items taken this round are requested again from upstream in one batch.
                  if (e != 0 && this.fusionMode != 1) {
                     ((Subscription)this.upstream.get()).request((long)e);
                  }

                  if (minRequested != 0L && !empty) {
                     continue;
                  }
                  break loop0;
               }

               // Subtracting the handled count gives zero only if no drain call arrived meanwhile;
               // otherwise the loop repeats with a fresh subscriber array.
               missed = this.addAndGet(-missed);
               if (missed == 0) {
                  return;
               }

               inners = (InnerSubscriber[])atomicRef.get();
            } else {
               return;
            }
         }
      }

   }

   @Override
   public final void invoke() {
      AtomicReference subscribersRef = this.subscribers;
      Object current = subscribersRef.get();
      InnerSubscriber[] terminated = terminatedInners;
      // The plain read skips the write when already terminated; getAndSet lets only one caller
      // clear owner and cancel upstream.
      if (current != terminated && ((InnerSubscriber[])subscribersRef.getAndSet(terminated)) != terminated) {
         RequestTracker.compareAndSet(this.owner, this, null);
         SubscriptionHelper2.cancel(this.upstream);
      }

   }

   public final boolean isTerminated() {
      return this.subscribers.get() == terminatedInners;
   }

   /**
    * Completion waits until the queue is empty so queued items reach subscribers first; an error
    * terminates at once and goes to BoundsUtils.reportError when no subscriber is left.
    */
   public final boolean checkTerminated(Object obj, boolean empty) {
      if (obj != null) {
         Signal complete = Signal.COMPLETE;
         int index = 0;
         AtomicReference ownerRef;
         if (obj == complete) {
            if (!empty) {
               return false;
            }

            // A failed compareAndSet is retried only while owner still holds this instance.
            while(!this.owner.compareAndSet(this, (Object)null) && this.owner.get() == this) {
            }

            InnerSubscriber[] subscribers = (InnerSubscriber[])this.subscribers.getAndSet(terminatedInners);

            for(int len = subscribers.length; index < len; ++index) {
               subscribers[index].owner.onComplete();
            }
         } else {
            Throwable error = ((ErrorNotification)obj).error;

            do {
               ownerRef = this.owner;
            } while(!ownerRef.compareAndSet(this, (Object)null) && ownerRef.get() == this);

            InnerSubscriber[] subscribers = (InnerSubscriber[])this.subscribers.getAndSet(terminatedInners);
            if (subscribers.length == 0) {
               BoundsUtils.reportError(error);
               return true;
            }

            int len = subscribers.length;

            while(index < len) {
               subscribers[index].owner.onError(error);
               ++index;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onComplete() {
      // Only the first terminal event is kept; a later error goes to BoundsUtils.reportError and a
      // later completion is ignored.
      if (this.terminal == null) {
         this.terminal = Signal.COMPLETE;
         this.drain();
      }

   }

   @Override
   public final void onError(Throwable e) {
      if (this.terminal == null) {
         this.terminal = new ErrorNotification(e);
         this.drain();
      } else {
         BoundsUtils.reportError(e);
      }

   }

   @Override
   public final void onNext(Object v) {
      // In either fusion mode the value is not offered because the queue is the upstream itself;
      // otherwise a failed offer means upstream sent more than it was asked for.
      if (this.fusionMode != 0 || this.queue.offer(v)) {
         this.drain();
      } else {
         this.onError(new MissingBackpressureException("Prefetch queue is full?!"));
      }

   }

   public final void remove(InnerSubscriber inner) {
      AtomicReference subscribersRef;
      InnerSubscriber[] current;
      InnerSubscriber[] next;
      // The removal is recomputed from a fresh read whenever RequestTracker.swap returns false.
      do {
         subscribersRef = this.subscribers;
         current = (InnerSubscriber[])subscribersRef.get();
         int n = current.length;
         // An empty array, terminatedInners included, or an absent inner leaves the array
         // unchanged.
         if (n == 0) {
            return;
         }

         int j = 0;

         int index;
         while(true) {
            if (j >= n) {
               index = -1;
               break;
            }

            if (current[j].equals(inner)) {
               index = j;
               break;
            }

            ++j;
         }

         if (index < 0) {
            return;
         }

         // Copying around the index turns [a, b, c] minus index 1 into [a, c]; removing the last
         // inner reuses emptyInners.
         if (n == 1) {
            next = emptyInners;
         } else {
            next = new InnerSubscriber[n - 1];
            System.arraycopy(current, 0, next, 0, index);
            System.arraycopy(current, index + 1, next, index, n - index - 1);
         }
      } while(!RequestTracker.swap(subscribersRef, current, next));

   }

   @Override
   public final void onSubscribe(Subscription s) {
      if (SubscriptionHelper2.setOnce(this.upstream, s)) {
         if (s instanceof FuseableSubscriber) {
            FuseableSubscriber qs = (FuseableSubscriber)s;
            // Mode 1 marks completion at once, since drain ends when the fused queue polls empty;
            // mode 2 still requests prefetch items; any other result falls back to an own
            // SpscArrayQueue.
            int mode = qs.requestFusion(7);
            if (mode == 1) {
               this.fusionMode = mode;
               this.queue = qs;
               this.terminal = Signal.COMPLETE;
               this.drain();
               return;
            }

            if (mode == 2) {
               this.fusionMode = mode;
               this.queue = qs;
               s.request((long)this.prefetch);
               return;
            }
         }

         this.queue = new SpscArrayQueue(this.prefetch);
         s.request((long)this.prefetch);
      }

   }
}
