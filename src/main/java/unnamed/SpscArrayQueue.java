/*
 * Bounded ring buffer on an AtomicReferenceArray, where a null slot means free. offer reads
 * producerIndex and then lazySets it without compare-and-swap, and poll does the same with
 * consumerIndex. So only one thread at a time may offer, and only one may poll. producerLookAhead
 * lets offer skip the full-slot check for a run of indices.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue extends AtomicReferenceArray implements SimpleQueue {
    public final int mask;
    public final AtomicLong producerIndex;
    public long producerLookAhead;
    public final AtomicLong consumerIndex;
    public final int lookAheadStep;

    public static final Integer MAX_LOOK_AHEAD_STEP;

    public SpscArrayQueue(int capacity) {
        // capacity rounded up to the next power of two
        super(1 << (32 - Integer.numberOfLeadingZeros(capacity - 1)));
        // A requested capacity of 10 gives a length of 16 and a mask of 15, so index 17 maps to
        // slot 1.
        this.mask = length() - 1;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // A quarter of the requested capacity, capped by MAX_LOOK_AHEAD_STEP; it is 0 when
        // capacity is below 4.
        this.lookAheadStep = Math.min(capacity / 4, MAX_LOOK_AHEAD_STEP.intValue());
    }

    @Override
    public final void clear() {
        // Keeps going after poll returns null until the indices match, so an offer whose slot
        // write is not yet visible is still drained.
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final boolean offer(Object element) {
        if (element == null) {
            Preconditions.failNull("Null is not a valid element");
            return false;
        }
        long producerIdx = this.producerIndex.get();
        int mask = this.mask;
        int offsetProduce = (int) producerIdx & mask;
        // The consumer frees slots in index order, so a free slot lookAheadStep ahead implies
        // every slot up to it is free. With step 4 from index 0, slot 4 is checked once and the
        // next four offers skip the check.
        if (producerIdx >= this.producerLookAhead) {
            long lookAheadIdx = this.lookAheadStep + producerIdx;
            if (get(mask & (int) lookAheadIdx) == null) {
                this.producerLookAhead = lookAheadIdx;
            } else if (get(offsetProduce) != null) {
                return false;
            }
        }
        // The element is written before the index is published, so the consumer never sees an
        // advanced index with a null slot.
        lazySet(offsetProduce, element);
        this.producerIndex.lazySet(producerIdx + 1);
        return true;
    }

    @Override
    public final Object poll() {
        long consumerIdx = this.consumerIndex.get();
        int offsetConsume = (int) consumerIdx & this.mask;
        Object element = get(offsetConsume);
        if (element == null) {
            return null;
        }
        this.consumerIndex.lazySet(consumerIdx + 1);
        // Clearing the slot is what frees it for the producer's full and look-ahead checks.
        lazySet(offsetConsume, null);
        return element;
    }

    static {
        // Read once at class load from a system property, with 4096 used when the property is
        // unset.
        Integer integer = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
        MAX_LOOK_AHEAD_STEP = integer;
    }
}
