/*
 * Hands out reusable slots to callers and counts how many are held. acquire finds a free slot in a
 * lazily grown array and raises the count. release lowers it and resumes the continuations the
 * slot reports. All fields are guarded by the monitor on this, while resumes and counter updates
 * run after the lock is released. The count can also be observed through a counter created on
 * first request.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;

public abstract class Semaphore2 {
    /**
     * Null until getCounter creates it; acquire and release then update it by plus or minus one.
     */
    public CounterStateFlow counter;
    /**
     * Position where the next slot search starts; reset to 0 when the count drops to zero.
     */
    public int index;
    /**
     * Number of slots currently acquired.
     */
    public int permits;
    public ElementSelector[] slots;

    public ElementSelector createSlot() {
        TimeoutTask slot = new TimeoutTask();
        slot.deadline = -1L;
        return slot;
    }

    public ElementSelector[] createSlotArray() {
        // Initial capacity is two; acquire doubles it as needed.
        return new TimeoutTask[2];
    }

    public final void release(ElementSelector elementSelector) {
        CounterStateFlow counterStateFlow;
        Continuation3[] selectAcquiredContinuations;
        synchronized (this) {
            int i = this.permits - 1;
            this.permits = i;
            counterStateFlow = this.counter;
            if (i == 0) {
                this.index = 0;
            }
            // select runs under the lock, but the continuations are resumed after leaving it, so
            // resumed code never runs while this monitor is held.
            selectAcquiredContinuations = elementSelector.select(this);
        }
        for (Continuation3 j : selectAcquiredContinuations) {
            if (j != null) {
                j.resumeWith(Unit.INSTANCE);
            }
        }
        if (counterStateFlow != null) {
            counterStateFlow.incrementLast(-1);
        }
    }

    public final CounterStateFlow getCounter() {
        CounterStateFlow counterStateFlow;
        synchronized (this) {
            counterStateFlow = this.counter;
            if (counterStateFlow == null) {
                // A new counter starts from the current count, so it agrees with holders acquired
                // before it existed.
                counterStateFlow = new CounterStateFlow(this.permits);
                this.counter = counterStateFlow;
            }
        }
        return counterStateFlow;
    }

    public final ElementSelector acquire() {
        ElementSelector elementSelector;
        CounterStateFlow counterStateFlow;
        synchronized (this) {
            ElementSelector[] elementSelectorArr = this.slots;
            if (elementSelectorArr == null) {
                elementSelectorArr = createSlotArray();
                this.slots = elementSelectorArr;
            } else {
                // The array grows once the count reaches its length: two holders in a two-slot
                // array give four slots. The copy keeps existing slots, and the new entries start
                // null.
                if (this.permits >= elementSelectorArr.length) {
                    Object[] copyOf = Arrays.copyOf(elementSelectorArr, elementSelectorArr.length * 2);
                    elementSelectorArr = (ElementSelector[]) copyOf;
                    this.slots = elementSelectorArr;
                }
            }
            int i = this.index;
            // Scans circularly from index, creating slots for null entries, and stops at the first
            // slot whose matches(this) is true. With length 4 and index 3, it checks entry 3 and
            // then entry 0.
            do {
                elementSelector = elementSelectorArr[i];
                if (elementSelector == null) {
                    elementSelector = createSlot();
                    elementSelectorArr[i] = elementSelector;
                }
                i++;
                if (i >= elementSelectorArr.length) {
                    i = 0;
                }
            } while (!elementSelector.matches(this));
            // The next search begins just after the slot taken, wrapping to 0 at the end.
            this.index = i;
            this.permits++;
            counterStateFlow = this.counter;
        }
        if (counterStateFlow != null) {
            counterStateFlow.incrementLast(1);
        }
        return elementSelector;
    }
}
