package unnamed;

/**
 * The watchdog's queue of AsyncTimeouts: a binary min-heap on timeoutAt, 1-based (slot 0 unused),
 * so array[1] is the timeout due first. Each queued timeout keeps its slot in index. The caller
 * (CoreUtils.scheduleTimeout) raises size and grows array before place puts a new timeout in.
 */
public final class TimeoutHeap {
    public int size;
    public Object array = new AsyncTimeout[8];

    /** Puts the timeout at slot i and moves it up while it is due before its parent. */
    public void place(int i, AsyncTimeout timeout) {
        AsyncTimeout[] heap = (AsyncTimeout[]) this.array;
        while (i > 1) {
            int parent = i >> 1;
            AsyncTimeout above = heap[parent];
            // nanoTime values are compared by their difference, which stays right across overflow.
            if (timeout.timeoutAt - above.timeoutAt >= 0L) {
                break;
            }
            heap[i] = above;
            above.index = i;
            i = parent;
        }
        heap[i] = timeout;
        timeout.index = i;
    }

    /** Takes the timeout out of the heap; the last one fills its slot. */
    public void remove(AsyncTimeout timeout) {
        int i = timeout.index;
        if (i <= 0 || i > this.size) {
            return;
        }
        AsyncTimeout[] heap = (AsyncTimeout[]) this.array;
        AsyncTimeout last = heap[this.size];
        heap[this.size] = null;
        this.size--;
        timeout.index = 0;
        if (last == timeout) {
            return;
        }
        // Move the last one down below any child due before it, then up if it is due before its parent.
        int n = this.size;
        while (true) {
            int child = i << 1;
            if (child > n) {
                break;
            }
            if (child + 1 <= n && heap[child + 1].timeoutAt - heap[child].timeoutAt < 0L) {
                child++;
            }
            if (heap[child].timeoutAt - last.timeoutAt >= 0L) {
                break;
            }
            heap[i] = heap[child];
            heap[i].index = i;
            i = child;
        }
        place(i, last);
    }
}
