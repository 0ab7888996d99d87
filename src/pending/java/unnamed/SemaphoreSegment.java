/*
 * Holds one AtomicReferenceArray of slots sized by wd7.goto_, the same value that goto_ reports.
 * Cancelling a slot overwrites it with the wd7.else_ marker and then calls break_.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends vb7 {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(wd7.goto_);
    }

    @Override
    public final int goto_() {
        return wd7.goto_;
    }

    @Override
    public final void this_(int index, CoroutineContext context) {
        // Mark the slot as cancelled
        this.slots.set(index, wd7.else_);
        // break_ runs only after the marker is stored, so it sees the slot already cancelled.
        break_();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + finally_ + ", hashCode=" + hashCode() + ']';
    }
}
