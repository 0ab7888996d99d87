/*
 * Acts as a child scheduler of a GroupComposer. Most calls are forwarded to outer.parent, while
 * its own state tracks the composers reported through onEvent and the sets registered through
 * setKeys. onStart and onStop raise and lower outer's childrenComposing count, so they have to
 * come in pairs. pruneRemoved removes the composition data of each queued composer from every
 * registered set and then empties the queue, and onResult does the same at once for a single
 * composer.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentStateReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ObserverRegistration extends AbstractScheduledTask {
   public final GroupComposer outer;
   public final long sequence;
   public final boolean reentrant;
   public final boolean fair;
   /**
    * Holds the map that getLogSink returns. It starts empty and compares values by reference.
    */
   public final ParcelableMutableState valueHolder = new ParcelableMutableState(SmallImmutableMap.EMPTY, ValuePolicies.referentialEqualityPolicy);
   public final ObjectSet queue;
   /**
    * Created on first use by setKeys, so null means no set has been registered yet; both removal
    * paths check for that.
    */
   public HashSet subscribers;

   public ObserverRegistration(GroupComposer outer, long sequence, boolean reentrant, boolean fail, StateHolder2 valueHolder) {
      this.outer = outer;
      this.sequence = sequence;
      this.reentrant = reentrant;
      this.fair = fail;
      this.queue = new ObjectSet();
   }

   @Override
   public final SmallImmutableMap getLogSink() {
      return (SmallImmutableMap) this.valueHolder.getValue();
   }

   @Override
   public final TrackedComposition getEventLogger() {
      return this.outer.composition;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.outer.parent.getContext();
   }

   @Override
   public final ObjectSet execute(TrackedComposition context, Readiness info, Function2 block) {
      return this.outer.parent.execute(context, info, block);
   }

   @Override
   public final boolean isDebugMode() {
      return this.outer.parent.isDebugMode();
   }

   @Override
   public final boolean isPaused() {
      return this.outer.parent.isPaused();
   }

   @Override
   public final void setKeys(Set path) {
      HashSet subscribers = this.subscribers;
      if (subscribers == null) {
         subscribers = new HashSet();
         this.subscribers = subscribers;
      }

      subscribers.add(path);
   }

   @Override
   public final Cancelable convertedValue(DispatchFunction6 callbackContext) {
      return this.outer.parent.convertedValue(callbackContext);
   }

   @Override
   public final void detach(TrackedComposition marker) {
      // Detaches outer's own composition from the parent first, then the given marker.
      this.outer.parent.detach(this.outer.composition);
      this.outer.parent.detach(marker);
   }

   @Override
   public final TaskState resolve(MovableContentStateReference params) {
      return this.outer.parent.resolve(params);
   }

   @Override
   public final void dispatch(TrackedComposition marker) {
      this.outer.parent.dispatch(marker);
   }

   /**
    * Reads the queue's hash table directly. Each metadata long covers eight slots with one byte
    * each, and a byte below 128 marks a full slot. That slot's element sits at the group number
    * times eight plus the byte position.
    */
   public final void pruneRemoved() {
      ObjectSet queue = this.queue;
      if (queue.isNotEmpty()) {
         HashSet subscribers = this.subscribers;
         if (subscribers != null) {
            Object[] elements = queue.elements;
            long[] metadata = queue.metadata;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
               int i = 0;
               while (true) {
                  long slot = metadata[i];
                  // skip groups of eight slots that hold no element
                  if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                     // Example: for a group before the last, i - lastIndex is negative, its
                     // complement is non-negative, the shift gives 0 and count is 8. For the last
                     // group the difference is 0, the complement is -1, the shift gives 1 and
                     // count is 7.
                     int count = 8 - (~(i - lastIndex) >>> 31);
                     for (int j = 0; j < count; j++) {
                        if ((0xffL & slot) < 128L) {
                           Composer composer = (Composer) elements[(i << 3) + j];
                           for (Set set : (HashSet<Set>) subscribers) {
                              set.remove(composer.getCompositionData());
                           }
                        }

                        // Moves the next slot's byte into the low eight bits.
                        slot >>= 8;
                     }

                     // Only the last group yields a count below eight, so a short count ends the
                     // scan.
                     if (count != 8) {
                        break;
                     }
                  }

                  if (i == lastIndex) {
                     break;
                  }

                  i++;
               }
            }
         }

         // Cleared even when no subscriber set exists, so queued composers are dropped either way.
         queue.clear();
      }
   }

   @Override
   public final void register(TaskHandler observer) {
      this.outer.parent.register(observer);
   }

   @Override
   public final void release(TrackedComposition marker) {
      this.outer.parent.release(marker);
   }

   @Override
   public final ObjectSet resume(TrackedComposition marker, Readiness info, ObjectSet token) {
      return this.outer.parent.resume(marker, info, token);
   }

   @Override
   public final void schedule(TrackedComposition marker, Function2 listener) {
      this.outer.parent.schedule(marker, listener);
   }

   @Override
   public final long getTimeoutMillis() {
      // getTimeoutMillis, shouldRetry and isCancelled simply return the sequence, reentrant and
      // fair values given to the constructor.
      return this.sequence;
   }

   @Override
   public final boolean shouldRetry() {
      return this.reentrant;
   }

   @Override
   public final boolean isCancelled() {
      return this.fair;
   }

   @Override
   public final void onEvent(Composer event) {
      // Queues the composer to be handled by the next pruneRemoved.
      this.queue.add(event);
   }

   @Override
   public final void onStart() {
      GroupComposer composer = this.outer;
      // Has to be matched by onStop, or outer's count stays off by one.
      composer.childrenComposing++;
   }

   @Override
   public final void onStop() {
      GroupComposer composer = this.outer;
      composer.childrenComposing--;
   }

   /**
    * Removes this composer's data from every registered set right away and drops it from the
    * queue, so a later pruneRemoved does not handle it again.
    */
   @Override
   public final void onResult(Composer result) {
      HashSet subscribers = this.subscribers;
      if (subscribers != null) {
         for (Set s : (HashSet<Set>) subscribers) {
            s.remove(result.getCompositionData());
         }
      }

      if (result != null) {
         this.queue.remove(result);
      }
   }
}
