/*
 * Keeps a binary min-heap of ScheduledTask in an array, ordered by compareTo. Each task stores its
 * current slot in heapIndex, so any task can be removed from the middle by index. The element
 * count is a volatile int, read and written through Unsafe at an offset found once in the static
 * block. add sets each task's owner and removeAt clears it.
 */
package unnamed;

import java.util.Arrays;

public abstract class IndexedMinHeap {
    public static final long sizeOffset;
    private volatile int _size$volatile;
    public ScheduledTask[] heap;

    static {
        try {
            sizeOffset
                    = UnsafeHolder.UNSAFE
                    .objectFieldOffset(IndexedMinHeap.class
                            .getDeclaredField("_size$volatile"));
        } catch (Throwable s) {
            // If the field lookup fails, the error is rethrown unchecked from the static
            // initializer, so the class cannot be used.
            throw sneakyThrow(s);
        }
    }

    /**
     * Moves the entry at i toward the root while its parent, at (i - 1) / 2 (for example 5 goes to
     * 2), compares greater. A tie stops the climb.
     */
    public final void siftUp(int i) {
        while (i > 0) {
            ScheduledTask[] heap = this.heap;
            heap.getClass();
            int i2 = (i - 1) / 2;
            Comparable scheduledTask = heap[i2];
            scheduledTask.getClass();
            ScheduledTask scheduledTask2 = heap[i];
            scheduledTask2.getClass();
            if (scheduledTask
                    .compareTo(scheduledTask2) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    /**
     * Rewriting both heapIndex values keeps heapIndex equal to array position for every stored
     * task.
     */
    public final void swap(int i, int i2) {
        ScheduledTask[] heap = this.heap;
        heap.getClass();
        ScheduledTask scheduledTask = heap[i2];
        scheduledTask.getClass();
        ScheduledTask scheduledTask2 = heap[i];
        scheduledTask2.getClass();
        heap[i] = scheduledTask;
        heap[i2] = scheduledTask2;
        scheduledTask.heapIndex = i;
        scheduledTask2.heapIndex = i2;
    }

    /**
     * Requires this to be a DelayedTaskHeap, because the owner is set through that cast. The array
     * starts at 4 slots and doubles when full (4, 8, 16); the new task takes the first free slot
     * and climbs with siftUp.
     */
    public final void add(ScheduledTask scheduledTask) {
        scheduledTask.setOwner((DelayedTaskHeap) this);
        ScheduledTask[] heap = this.heap;
        if (heap == null) {
            heap = new ScheduledTask[4];
            this.heap = heap;
        } else if (size() >= heap.length) {
            heap = Arrays.copyOf(heap, size() * 2);
            this.heap = heap;
        }
        int size = size();
        UnsafeHolder.UNSAFE.putIntVolatile(
                this, sizeOffset, size + 1);
        heap[size] = scheduledTask;
        scheduledTask.heapIndex = size;
        siftUp(size);
    }

    public final int size() {
        return UnsafeHolder.UNSAFE.getIntVolatile(
                this, sizeOffset);
    }

    /**
     * The size is decremented first, so size() then names the old last slot. Unless index is that
     * slot, its task is swapped into index. For example, with size 5 and index 1, heap[4] moves to
     * slot 1 and the removed task ends up at slot 4.
     */
    public final ScheduledTask removeAt(int index) {
        ScheduledTask[] heap = this.heap;
        heap.getClass();
        int newSize = size() - 1;
        UnsafeHolder.UNSAFE.putIntVolatile(
                this, sizeOffset, newSize);
        if (index < size()) {
            swap(index, size());
            int parent = (index - 1) / 2;
            if (index > 0) {
                ScheduledTask item = heap[index];
                item.getClass();
                ScheduledTask parentItem = heap[parent];
                parentItem.getClass();
                // A moved task smaller than its parent climbs instead, so no sift-down is needed.
                if (item.compareTo(parentItem) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    ScheduledTask removed = heap[size()];
                    removed.getClass();
                    removed.setOwner(null);
                    removed.heapIndex = -1;
                    heap[size()] = null;
                    return removed;
                }
            }
            // Sift-down: the children of index are 2*index+1 (named right here) and 2*index+2
            // (left + 2). The loop ends when index has no child, or when the smaller child is not
            // smaller than the task at index.
            while (true) {
                int left = index * 2;
                int right = left + 1;
                if (right >= size()) {
                    break;
                }
                ScheduledTask[] currentHeap = this.heap;
                currentHeap.getClass();
                int smallest = right;
                if (left + 2 < size()) {
                    ScheduledTask leftItem = currentHeap[left + 2];
                    leftItem.getClass();
                    ScheduledTask rightItem = currentHeap[right];
                    rightItem.getClass();
                    if (leftItem.compareTo(rightItem) < 0) {
                        smallest = left + 2;
                    }
                }
                ScheduledTask item = currentHeap[index];
                item.getClass();
                ScheduledTask min = currentHeap[smallest];
                min.getClass();
                if (item.compareTo(min) <= 0) {
                    break;
                }
                swap(index, smallest);
                index = smallest;
            }
        }
        // The removed task now sits just past the live size. It is detached: owner cleared,
        // heapIndex set to -1, and its slot nulled.
        ScheduledTask removed = heap[size()];
        removed.getClass();
        removed.setOwner(null);
        removed.heapIndex = -1;
        heap[size()] = null;
        return removed;
    }

    /**
     * The cast to the inferred type parameter lets any Throwable, checked or not, leave code that
     * declares none. The return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T  {
        throw (T) t;
    }
}
