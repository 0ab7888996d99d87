/*
 * Ties an observation of block to a TaskState scope and to a reporter held in a LazyHolder3. The
 * constructor registers this object with the scope, takes one reference on the scope's count
 * unless the scope is flagged, then passes block to the reporter's getOrInit. If the
 * BooleanHolder2 passed along ends up true, release runs at once. release unlinks block from every
 * ObjectGraph in the reporter, drops graphs left with no edges, returns the scope reference, and
 * resets the reporter and disposes its subscription. invoke performs only that last reset and
 * dispose.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedObserver implements Function0 {
    public final TaskState scope;
    public final Function0 block;
    public final LazyHolder3 reporter;
    public final FunctionReferenceAdapter observeAdapter;

    public ScopedObserver(TaskState scope, Function0 function0) {
        this.scope = scope;
        this.block = function0;
        LazyHolder3 lazyHolder3 = new LazyHolder3(new DispatchFunction2((byte) 17));
        lazyHolder3.initialize();
        this.reporter = lazyHolder3;
        this.observeAdapter = new FunctionReferenceAdapter(1, this, ScopedObserver.class, "observeReporter", "observeReporter(Lkotlin/jvm/functions/Function0;)V", 0, (byte) 20);
        scope.observe(this);
        boolean closed;
        // flagged is read under the lock and checked again inside the second locked block, so
        // count is never raised on a scope that became flagged in between.
        synchronized (scope.lock) {
            closed = scope.flagged;
        }
        if (!closed) {
            synchronized (scope.lock) {
                if (!scope.flagged) {
                    scope.count++;
                }
            }
            BooleanHolder2 booleanHolder = new BooleanHolder2();
            this.reporter.getOrInit(function0, this.observeAdapter, new ActionDispatcher(booleanHolder, function0, (byte) 19));
            if (booleanHolder.value) {
                release();
                return;
            }
        }
    }

    /**
     * Pairs with the constructor's increment of the scope count; the constructor also calls it
     * when the BooleanHolder2 comes back set.
     */
    public final void release() {
        LazyHolder3 lazyHolder = this.reporter;
        Function0 function0 = this.block;
        synchronized (lazyHolder.lock) {
            // The whole scan and compaction of the reporter's ObjectGraph list happen under the
            // reporter's lock.
            ObjectArrayList objectArrayList = (ObjectArrayList) lazyHolder.value;
            int size = objectArrayList.size;
            int removed = 0;
            for (int i = 0; i < size; i++) {
                ObjectGraph objectGraph = (ObjectGraph) objectArrayList.elements[i];
                // Removing block's entry returns the keys it was linked to; each occupied key is
                // then unlinked with removeEdge.
                Factory2 observed = (Factory2) objectGraph.edges.remove(function0);
                if (observed != null) {
                    Object[] keys = observed.keys;
                    int[] values = observed.values;
                    long[] metadata = observed.metadata;
                    // Metadata words 0 through length - 2 are scanned; an array shorter than two
                    // words leaves nothing to visit.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // skip groups whose slots are all empty or deleted
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before the last give a negative difference whose
                                // complement has a clear top bit, so they get 8 slots. For the
                                // last group the complement of 0 is -1, which gives 7, and the
                                // scan stops after that group. For example, with lastGroup 2 and
                                // group 0, ~(-2) is 1 and 1 >>> 31 is 0.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // a clear high bit marks an occupied slot
                                    if ((word & 0xffL) < 128L) {
                                        // Each word covers 8 slots, so group 2, slot 3 maps to
                                        // index 19.
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int count = values[index];
                                        objectGraph.removeEdge(function0, key);
                                    }
                                    // The shift brings the next slot's byte into the low 8 bits.
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // graphs left without observations are dropped, the rest are compacted
                if (!objectGraph.edges.isNotEmpty()) {
                    removed++;
                } else if (removed > 0) {
                    // Kept graphs slide left over dropped ones and keep their order. With A
                    // emptied and B and C kept, B moves to 0 and C to 1, the size becomes 2 and
                    // slot 2 is nulled.
                    Object[] elements = objectArrayList.elements;
                    elements[i - removed] = elements[i];
                }
            }
            int newSize = size - removed;
            Arrays.fill(objectArrayList.elements, newSize, size, null);
            objectArrayList.size = newSize;
        }
        TaskState taskState = this.scope;
        boolean closed;
        synchronized (taskState.lock) {
            closed = taskState.flagged;
        }
        if (!closed) {
            synchronized (taskState.lock) {
                if (!taskState.flagged) {
                    int refCount = taskState.count;
                    // The positive-count guard stops count from going below zero when release runs
                    // more often than the constructor counted.
                    if (refCount > 0) {
                        refCount--;
                        taskState.count = refCount;
                        // the last reference schedules the cleanup once
                        if (!taskState.posted && refCount == 0) {
                            taskState.posted = true;
                            taskState.executor.execute(taskState.cleanupTask);
                        }
                    }
                }
            }
        }
        // This reset and dispose run even when the scope is flagged and the count was left alone.
        LazyHolder3 holder = this.reporter;
        holder.reset();
        ApplyObserverHandle subscription = (ApplyObserverHandle) holder.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * The constructor passes this object to scope.observe. Invoking it resets the reporter and
     * disposes its subscription, but leaves the graphs and the scope count unchanged.
     */
    @Override
    public final Object invoke() {
        LazyHolder3 holder = this.reporter;
        holder.reset();
        ApplyObserverHandle subscription = (ApplyObserverHandle) holder.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
        return Unit.INSTANCE;
    }
}
