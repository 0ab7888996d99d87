/*
 * Turns a prefetch request for an item index into a PrefetchTask2 and hands it to the prefetcher
 * held by the current scope. A FramePrefetchScheduler gets the task queued with an asap flag, and
 * is posted to its view only when it is not already marked scheduled. Any other prefetcher has
 * schedule called directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyPrefetchScheduler {
    public final ByteBufferSource requestList;
    public final Function1 onResult;
    public int prefetchCount;
    public int startIndex;
    public int endIndex;
    public ToStringHelper scope;

    public LazyPrefetchScheduler(Function1 onResult) {
        this.onResult = onResult;
        this.requestList = new ByteBufferSource((byte) 22);
        this.startIndex = -1;
        this.endIndex = -1;
    }

    public final Cancelable2 schedulePrefetch(int index, long constraints, boolean asap, Function1 callback) {
        ToStringHelper scope = this.scope;
        // With no scope attached, the shared no-op completion is returned and no task is created.
        if (scope == null) {
            return NoOpCompletion.INSTANCE;
        }
        Scheduler4 prefetcher = (Scheduler4) scope.prefetcher;
        boolean framePrefetch = prefetcher instanceof FramePrefetchScheduler;
        ByteBufferSource requestList = this.requestList;
        PrefetchTask2 prefetchRequest = new PrefetchTask2(scope, index, requestList, callback);
        // The constraints arrive packed in a long and are wrapped before the task is queued.
        prefetchRequest.constraints = new PackedConstraints(constraints);
        if (framePrefetch) {
            // An asap request is tagged 1 and any other request 0. Both branches otherwise queue
            // and post in the same way.
            if (asap) {
                FramePrefetchScheduler framePrefetchScheduler = (FramePrefetchScheduler) prefetcher;
                framePrefetchScheduler.pendingRequests.add(new FlagHolder2(1, prefetchRequest));
                // The isScheduled flag keeps a burst of requests from posting the scheduler to the
                // view more than once.
                if (!framePrefetchScheduler.isScheduled) {
                    framePrefetchScheduler.isScheduled = true;
                    framePrefetchScheduler.view.post(framePrefetchScheduler);
                }
            } else {
                FramePrefetchScheduler framePrefetchScheduler = (FramePrefetchScheduler) prefetcher;
                framePrefetchScheduler.pendingRequests.add(new FlagHolder2(0, prefetchRequest));
                if (!framePrefetchScheduler.isScheduled) {
                    framePrefetchScheduler.isScheduled = true;
                    framePrefetchScheduler.view.post(framePrefetchScheduler);
                }
            }
        } else {
            prefetcher.schedule(prefetchRequest);
        }
        Assertions.trace(index, "compose:lazy:schedule_prefetch:index");
        // The task itself is returned to the caller as its handle.
        return prefetchRequest;
    }
}
