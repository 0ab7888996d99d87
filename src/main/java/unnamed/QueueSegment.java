/*
 * Ring buffer segment of a concurrent queue whose head, tail and flag bits share one long updated
 * by compare-and-swap. offerSlot claims a tail position and then writes the slot, and pollSlot
 * reads the head slot and advances the head. getNext freezes the segment and copies its live range
 * into a linked successor of twice the capacity. Once frozen, polls return FROZEN_REMOVED and
 * offers return 1; once closed, offers return 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class QueueSegment {
   public static final long NEXT_OFFSET;
   public static final AtomicReferenceFieldUpdater NEXT_UPDATER;
   public static final KeyPrefixInfo FROZEN_REMOVED;
   public static final long STATE_OFFSET;
   // Both fields are accessed only through the Unsafe offsets looked up by name below
   private volatile Object _next$volatile;
   // Bits 0-29 hold the head, bits 30-59 the tail, bit 60 marks frozen and bit 61 closed
   private volatile long _state$volatile;
   public final AtomicReferenceArray array;
   /**
    * Capacity is a power of two and mask is capacity minus 1, so position & mask gives the slot
    * index.
    */
   public final int capacity;
   /**
    * When set, offerSlot claims the tail without first checking that its slot is empty, and
    * pollSlot returns null on an unwritten slot instead of spinning.
    */
   public final boolean isReentrant;
   public final int mask;

   static {
      NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(QueueSegment.class, Object.class, "_next$volatile");

      try {
         Unsafe unsafe = UnsafeHolder.UNSAFE;
         NEXT_OFFSET = unsafe.objectFieldOffset(QueueSegment.class.getDeclaredField("_next$volatile"));
         STATE_OFFSET = unsafe.objectFieldOffset(QueueSegment.class.getDeclaredField("_state$volatile"));
         FROZEN_REMOVED = new KeyPrefixInfo("REMOVE_FROZEN", (byte)10);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public QueueSegment(int size, boolean isReentrant) {
      this.capacity = size;
      this.isReentrant = isReentrant;
      int sizeMask = size - 1;
      this.mask = sizeMask;
      this.array = new AtomicReferenceArray<>(size);
      // Rejects a mask above 2^30 - 1, which the 30-bit position fields could not index, and any
      // size that is not a power of two: 8 & 7 is 0 and passes, 6 & 5 is 4 and fails.
      if (sizeMask > 1073741823) {
         Logger2.error("Check failed.");
         throw null;
      } else if ((size & sizeMask) == 0) {
      } else {
         Logger2.error("Check failed.");
         throw null;
      }
   }

   public final Object pollSlot() {
      while (true) {
         Unsafe unsafe = UnsafeHolder.UNSAFE;
         long stateOffset = STATE_OFFSET;
         long state = unsafe.getLongVolatile(this, stateOffset);
         // A frozen segment has had its live range copied to the successor, so no element is taken
         // here.
         if ((state & 0x1000000000000000L) != 0L) {
            return FROZEN_REMOVED;
         }

         int head = (int)(state & 0x3fffffffL);
         int mask = this.mask;
         int index = mask & head;
         if (((int)((0xfffffffc0000000L & state) >> 30) & mask) == index) {
            return null;
         }

         AtomicReferenceArray array = this.array;
         Object element = array.get(index);
         boolean isReentrant = this.isReentrant;
         if (element == null) {
            // Without reentrancy, a null slot means a writer has claimed the tail but not yet
            // stored its element, so the poll spins until it does.
            if (!isReentrant) {
               continue;
            }
         } else if (!(element instanceof IntWrapper)) {
            head++;
            long newHead = head & 0x3fffffff;
            // Only the 30-bit head is advanced, wrapping at 2^30, and the slot is cleared only
            // after the CAS succeeds.
            if (unsafe.compareAndSwapLong(this, stateOffset, state, state & ~0x3fffffffL | newHead)) {
               array.set(index, null);
               return element;
            }

            QueueSegment segment = this;
            // In reentrant mode a failed CAS is retried on this segment, or on each frozen
            // segment's successor in turn, and then the element already read is returned.
            if (isReentrant) {
               while (true) {
                  Unsafe segmentUnsafe = UnsafeHolder.UNSAFE;
                  long segmentStateOffset = STATE_OFFSET;
                  long segmentState = segmentUnsafe.getLongVolatile(segment, segmentStateOffset);
                  int segmentHead = (int)(segmentState & 0x3fffffffL);
                  if ((segmentState & 0x1000000000000000L) != 0L) {
                     segment = segment.getNext();
                  } else {
                     if (!segmentUnsafe.compareAndSwapLong(segment, segmentStateOffset, segmentState, segmentState & ~0x3fffffffL | newHead)) {
                        continue;
                     }

                     segment.array.set(segment.mask & segmentHead, null);
                     segment = null;
                  }

                  if (segment == null) {
                     return element;
                  }
               }
            }

            continue;
         }

         // An empty reentrant slot or an IntWrapper placeholder yields null.
         return null;
      }
   }

   public final int offerSlot(Object element) {
      while (true) {
         Unsafe unsafe = UnsafeHolder.UNSAFE;
         long stateOffset = STATE_OFFSET;
         long state = unsafe.getLongVolatile(this, stateOffset);
         // Bit 61 (closed) returns 2, and bit 60 alone (frozen) returns 1.
         if ((0x3000000000000000L & state) != 0L) {
            if ((0x2000000000000000L & state) != 0L) {
               return 2;
            }

            return 1;
         }

         int head = (int)(0x3fffffffL & state);
         int tail = (int)((0xfffffffc0000000L & state) >> 30);
         int mask = this.mask;
         // The segment is full when tail + 2 reaches head: with mask 7, head 0 and tail 6, (6 + 2)
         // & 7 is 0, so at most capacity - 2 elements are held.
         if ((tail + 2 & mask) == (head & mask)) {
            return 1;
         }

         boolean isReentrant = this.isReentrant;
         AtomicReferenceArray array = this.array;
         if (isReentrant || array.get(tail & mask) == null) {
            // Keeps the four flag bits and the head, and replaces only the tail with tail + 1
            // wrapped to 30 bits.
            long newState = 0xf00000003fffffffL & state | (long)(tail + 1 & 0x3fffffff) << 30;
            if (unsafe.compareAndSwapLong(this, STATE_OFFSET, state, newState)) {
               // The slot is written after the tail is claimed; this is the window pollSlot waits
               // out when it finds a null slot.
               array.set(tail & mask, element);
               QueueSegment segment = this;
               // Copy the element into any successor segments created while this one was frozen
               while ((UnsafeHolder.UNSAFE.getLongVolatile(segment, stateOffset) & 0x1000000000000000L) != 0L) {
                  segment = segment.getNext();
                  AtomicReferenceArray nextArray = segment.array;
                  int slotIndex = segment.mask & tail;
                  Object slot = nextArray.get(slotIndex);
                  if (slot instanceof IntWrapper && ((IntWrapper)slot).value == tail) {
                     nextArray.set(slotIndex, element);
                  } else {
                     segment = null;
                  }

                  if (segment == null) {
                     break;
                  }
               }

               return 0;
            }

            continue;
         }

         int capacity = this.capacity;
         // The tail slot still holds an element: return 1 when capacity is under 1024 or more than
         // half the positions are in use, otherwise retry; with capacity 2048 and 100 used, it
         // retries.
         if (capacity < 1024 || (tail - head & 0x3fffffff) > capacity >> 1) {
            break;
         }
      }

      return 1;
   }

   /**
    * Returns true once the closed bit is set, whether by this call or earlier, and false if the
    * segment was frozen first.
    */
   public final boolean closeSegment() {
      long state;
      do {
         state = UnsafeHolder.UNSAFE.getLongVolatile(this, STATE_OFFSET);
         if ((state & 0x2000000000000000L) != 0L) {
            return true;
         }

         if ((0x1000000000000000L & state) != 0L) {
            return false;
         }
      } while (!UnsafeHolder.UNSAFE.compareAndSwapLong(this, STATE_OFFSET, state, state | 0x2000000000000000L));

      return true;
   }

   /**
    * Freezes this segment before anything else, then returns the linked successor, creating one
    * when none exists yet.
    */
   public final QueueSegment getNext() {
      while (true) {
         Unsafe unsafe = UnsafeHolder.UNSAFE;
         long stateOffset = STATE_OFFSET;
         long state = unsafe.getLongVolatile(this, stateOffset);
         if ((state & 0x1000000000000000L) == 0L) {
            long frozenState = 0x1000000000000000L | state;
            if (!unsafe.compareAndSwapLong(this, stateOffset, state, frozenState)) {
               continue;
            }

            state = frozenState;
         }

         while (true) {
            QueueSegment next = (QueueSegment)UnsafeHolder.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
            if (next != null) {
               return next;
            }

            // Live positions keep their numbers in the larger segment: with capacity 4, head 5 and
            // tail 7, indices 1 and 2 move to 5 and 6 of the new 8-slot array.
            QueueSegment segment = new QueueSegment(this.capacity * 2, this.isReentrant);
            int head = (int)(0x3fffffffL & state);
            int tail = (int)((0xfffffffc0000000L & state) >> 30);
            while (true) {
               int mask = this.mask;
               int index = head & mask;
               if (index == (mask & tail)) {
                  break;
               }

               Object slot = this.array.get(index);
               if (slot == null) {
                  // A claimed but unwritten slot becomes an IntWrapper holding its position, which
                  // offerSlot later replaces with the element.
                  slot = new IntWrapper(head);
               }

               segment.array.set(segment.mask & head, slot);
               head++;
            }

            UnsafeHolder.UNSAFE.putLongVolatile(segment, STATE_OFFSET, state & 0xefffffffffffffffL);
            // After linking, the loop rereads the next field and returns whatever segment is
            // stored there.
            SegmentLinker.link(this, segment);
         }
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
