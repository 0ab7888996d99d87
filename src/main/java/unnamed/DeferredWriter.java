/*
 * Batches edit operations and writes them as ops into the buffer held by adapter.delegate.
 * Removals at one index are merged into a single run, items collect in pendingItems, and skips are
 * counted, so flushRun and flushItems emit as few ops as possible. flushRun always flushes items
 * before writing its own op, which keeps buffered items ahead of the run in op order. seek only
 * moves position forward, to the start or end of the composer's onEnd range.
 */
package unnamed;

import java.util.ArrayList;

public final class DeferredWriter {
    public final CompositionDriver composer;
    public SchedulerAdapter adapter;
    public final IntStack stack;
    public boolean initial;
    /**
     * Offset already reached in the target; seek writes only the forward distance from here.
     */
    public int position;
    public int pendingSkip;
    /**
     * -1 means no removal run is pending; this value, together with pendingSrc and pendingDst,
     * decides which op flushRun writes.
     */
    public int pendingIndex;
    public int pendingCount;
    public int pendingSrc;
    public int pendingDst;
    public boolean dirty;
    public final ArrayList pendingItems;

    public DeferredWriter(CompositionDriver composer, SchedulerAdapter adapter) {
        super();
        this.composer = composer;
        this.adapter = adapter;
        this.stack = new IntStack((byte) 1);
        this.initial = true;
        this.pendingItems = new ArrayList();
        this.pendingIndex = -1;
        this.pendingSrc = -1;
        this.pendingDst = -1;
    }

    /**
     * Op arguments go at top minus the start of the last frame, which is the op's own slot in
     * intValues. For example, with position 10 and a target of 14 the op gets delta 4 and position
     * becomes 14; a delta of zero writes nothing.
     */
    public final void seek(boolean insertIndex) {
        int target;
        Protected p = this.composer.onEnd;
        if (insertIndex) target = p.end;
        else target = p.start;
        int delta = target - this.position;
        if (delta < 0) {
            Checks.fail("Tried to seek backward");
        }
        if (delta > 0) {
            Buffer2 targetBuffer = this.adapter.delegate;
            targetBuffer.beginOp(SingleApplier.INSTANCE);
            int index = targetBuffer.top;
            int last = targetBuffer.frameCount - 1;
            targetBuffer.intValues[index - targetBuffer.frames[last].start] = delta;
            this.position = target;
        }
    }

    public final void remove(int index, int count) {
        if (count > 0) {
            if (index < 0) {
                Checks.fail((new StringBuilder()).append("Invalid remove index ").append(index).toString());
            }
            // Consecutive removals at the same index merge: remove(3, 2) then remove(3, 1) become
            // one run with index 3 and count 3. A different index first flushes the old run.
            if (this.pendingIndex == index) {
                this.pendingCount = this.pendingCount + count;
            } else {
                this.flushRun();
                this.pendingIndex = index;
                this.pendingCount = count;
            }
        }
    }

    public final void skip() {
        this.flushRun();
        // A skip cancels the most recently queued item if there is one; only when no items are
        // queued does it count toward the repeat op.
        ArrayList items = this.pendingItems;
        if (!items.isEmpty()) {
            items.remove(items.size() - 1);
        } else {
            this.pendingSkip = this.pendingSkip + 1;
        }
    }

    public final void flushItems() {
        int skip = this.pendingSkip;
        if (skip > 0) {
            Buffer2 targetBuffer = this.adapter.delegate;
            targetBuffer.beginOp(RepeatOperation.REPEAT_OP);
            int index = targetBuffer.top;
            int last = targetBuffer.frameCount - 1;
            targetBuffer.intValues[index - targetBuffer.frames[last].start] = skip;
            this.pendingSkip = 0;
        }
        ArrayList items = this.pendingItems;
        if (!items.isEmpty()) {
            SchedulerAdapter a = this.adapter;
            int size = items.size();
            // The items are copied into an array before the buffer write, and the list is cleared
            // afterwards so each item is emitted only once.
            Object[] objArr = new Object[size];
            int j = 0;
            for (Object item : items) {
                objArr[j++] = item;
            }
            if (size != 0) {
                Buffer2 targetBuffer = a.delegate;
                targetBuffer.beginOp(ArrayFlattener.INSTANCE);
                OperationSlots.writeObjects(targetBuffer, 0, objArr);
            }
            items.clear();
        }
    }

    public final void flushRun() {
        int count = this.pendingCount;
        if (count > 0) {
            int index = this.pendingIndex;
            if (index >= 0) {
                this.flushItems();
                Buffer2 targetBuffer = this.adapter.delegate;
                targetBuffer.beginOp(PairApplier.INSTANCE);
                int top = targetBuffer.top;
                int last = targetBuffer.frameCount - 1;
                int locIndex = top - targetBuffer.frames[last].start;
                int[] data = targetBuffer.intValues;
                data[locIndex] = index;
                data[locIndex + 1] = count;
                // Resetting the sentinel and then the count lets the next remove or move start a
                // fresh run.
                this.pendingIndex = -1;
            } else {
                // No pending index: the run is a move from src to dst
                int dst = this.pendingDst;
                int src = this.pendingSrc;
                this.flushItems();
                Buffer2 targetBuffer = this.adapter.delegate;
                targetBuffer.beginOp(TripleApplier.INSTANCE);
                int top = targetBuffer.top;
                int last = targetBuffer.frameCount - 1;
                int locIndex = top - targetBuffer.frames[last].start;
                int[] data = targetBuffer.intValues;
                data[locIndex + 1] = dst;
                data[locIndex] = src;
                data[locIndex + 2] = count;
                this.pendingSrc = -1;
                this.pendingDst = -1;
            }
            this.pendingCount = 0;
        }
    }
}
