/*
 * A queue that passes elements from one producer thread to one consumer thread through ring
 * buffers whose length is a power of two plus one slot. offer owns producerIndex, producerBuffer
 * and producerLimit, and poll owns the consumer fields; each side publishes with lazySet. When the
 * producer finds its ring full, it allocates a buffer of the same size, stores a link to it in the
 * extra last slot and leaves jumpMarker in the current slot, so offer never rejects an element.
 * poll follows that link when it reaches the marker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BoundedSpscQueue implements SimpleQueue {
   /**
    * Upper bound on how far offer probes ahead. It is read from a system property at class load
    * and defaults to 4096.
    */
   public static final int maxLookAheadStep;
   // Put in a slot whose element was written to the next buffer instead
   public static final Object jumpMarker;
   public final AtomicLong producerIndex;
   public final int producerMask;
   public final int lookAheadStep;
   public AtomicReferenceArray producerBuffer;
   public long producerLimit;
   public final AtomicLong consumerIndex;
   public final int consumerMask;
   public AtomicReferenceArray consumerBuffer;

   public BoundedSpscQueue(int requestedCapacity) {
      int capacity = Math.max(8, requestedCapacity);
      // Rounds up to a power of two so that index & mask gives the slot: a request of 10 gives 32
      // - numberOfLeadingZeros(9) = 4, which is 16 slots.
      int actualCapacity = 1 << 32 - Integer.numberOfLeadingZeros(capacity - 1);
      this.producerIndex = new AtomicLong();
      this.consumerIndex = new AtomicLong();
      // The extra slot at index actualCapacity holds the link to the next buffer, never an
      // element.
      this.producerBuffer = new AtomicReferenceArray<>(actualCapacity + 1);
      this.producerMask = actualCapacity - 1;
      this.lookAheadStep = Math.min(actualCapacity / 4, maxLookAheadStep);
      this.consumerBuffer = this.producerBuffer;
      this.consumerMask = this.producerMask;
      // offer skips probing until the index reaches this limit.
      this.producerLimit = (long)(actualCapacity - 2);
      this.producerIndex.lazySet(0L);
   }

   @Override
   public final void clear() {
      // Loops until poll finds no element and the two indices agree.
      while (this.poll() != null || !this.isEmpty()) {
      }
   }

   @Override
   public final boolean isEmpty() {
      return this.producerIndex.get() == this.consumerIndex.get();
   }

   @Override
   public final boolean offer(Object item) {
      if (item == null) {
         Errors.nullPointer("Null is not a valid element");
         return false;
      }
      AtomicReferenceArray<Object> buffer = this.producerBuffer;
      AtomicLong producerIndex = this.producerIndex;
      long pIndex = producerIndex.get();
      int mask = this.producerMask;
      int offset = (int)pIndex & mask;
      // Past the limit, an empty slot lookAheadStep ahead means the consumer has already cleared
      // the slots before it, so the limit moves up. With 16 slots the step is 4.
      if (pIndex >= this.producerLimit) {
         long lookAheadElementIndex = pIndex + (long)this.lookAheadStep;
         if (buffer.get((int)lookAheadElementIndex & mask) == null) {
            this.producerLimit = lookAheadElementIndex - 1L;
         } else {
            long nextProducerIndex = pIndex + 1L;
            if (buffer.get((int)nextProducerIndex & mask) == null) {
               buffer.lazySet(offset, item);
               producerIndex.lazySet(nextProducerIndex);
               return true;
            }

            // Buffer is full: continue in a new buffer linked from the last slot
            AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(buffer.length());
            this.producerBuffer = newBuffer;
            // The new buffer gets mask - 1 slots of headroom before the next probe.
            this.producerLimit = pIndex + (long)mask - 1L;
            newBuffer.lazySet(offset, item);
            // The link is stored before jumpMarker, so a consumer that reads the marker finds the
            // next buffer in the last slot.
            buffer.lazySet(buffer.length() - 1, newBuffer);
            buffer.lazySet(offset, jumpMarker);
            producerIndex.lazySet(nextProducerIndex);
            return true;
         }
      }

      buffer.lazySet(offset, item);
      producerIndex.lazySet(pIndex + 1L);
      return true;
   }

   @Override
   public final Object poll() {
      AtomicReferenceArray<Object> buffer = this.consumerBuffer;
      AtomicLong consumerIndex = this.consumerIndex;
      long index = consumerIndex.get();
      int mask = this.consumerMask;
      int offset = (int)index & mask;
      Object value = buffer.get(offset);
      boolean isNextBuffer = value == jumpMarker;
      // null means the producer has not filled this slot yet, so poll returns null without
      // advancing.
      if (value == null || isNextBuffer) {
         if (isNextBuffer) {
            int expectedIndex = mask + 1;
            AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray)buffer.get(expectedIndex);
            // Clearing the link and switching consumerBuffer releases the old ring. The element
            // sits at the same offset in the new buffer.
            buffer.lazySet(expectedIndex, null);
            this.consumerBuffer = nextBuffer;
            value = nextBuffer.get(offset);
            if (value != null) {
               nextBuffer.lazySet(offset, null);
               consumerIndex.lazySet(index + 1L);
            }

            return value;
         }

         value = null;
      } else {
         buffer.lazySet(offset, null);
         consumerIndex.lazySet(index + 1L);
      }

      return value;
   }

   static {
      maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
      jumpMarker = new Object();
   }
}
