/*
 * Suspends until every given DeferredValue completes, counting unfinished children in an atomic
 * int that starts at the array length. awaitAll starts each child and attaches a JoinAllHandler
 * completion handler. It then publishes one AwaitAllNode, built over all the handlers, into each
 * handler. Depending on whether the continuation is still suspended, that node's await runs at
 * once or is registered to run on cancellation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;

public final class AwaitAllJobs {
    public static final AtomicIntegerFieldUpdater _notCompleted$FU = AtomicIntegerFieldUpdater.newUpdater(AwaitAllJobs.class, "notCompletedCount$volatile");
    public final DeferredValue[] children;
    // Looked up by name through the field updater above.
    private volatile int notCompletedCount$volatile;

    public AwaitAllJobs(DeferredValue[] children) {
        this.children = children;
        // With no children the count starts at zero.
        this.notCompletedCount$volatile = this.children.length;
    }

    public final Object awaitAll(LambdaContinuation $completion) {
        final Continuation2 cancellable = new Continuation2(1, ContinuationInterceptorHelper.intercepted($completion));
        cancellable.initCancellability();
        DeferredValue[] awaits = this.children;
        int count = awaits.length;
        final JoinAllHandler[] nodes = new JoinAllHandler[count];
        int index = 0;

        while (index < count) {
            final int nodeIndex = index++;
            final DeferredValue job = awaits[nodeIndex];
            // Each child is started before its completion handler is attached.
            job.start();
            JoinAllHandler joinNode = new JoinAllHandler(this, cancellable);
            joinNode.handle = CoroutineBuilders.invokeOnCompletion(job, joinNode);
            Unit unit = Unit.INSTANCE;
            nodes[nodeIndex] = joinNode;
        }
        // The node is built only after the loop, because it needs the complete handler array.
        final AwaitAllNode disposer = new AwaitAllNode(nodes);
        int nodeIndex = 0;

        for (int nodeCount = nodes.length; nodeIndex < nodeCount; ++nodeIndex) {
            final JoinAllHandler node = nodes[nodeIndex];
            node.getClass();
            // A volatile write through Unsafe at disposerOffset, so a handler that completes on
            // another thread sees the disposer.
            UnsafeHolder.UNSAFE.putObjectVolatile(node, JoinAllHandler.disposerOffset, disposer);
        }

        // If the continuation state is no longer CoroutineSuspended, the disposer's await runs
        // immediately; otherwise it is registered as the cancellation handler.
        if (!(cancellable.getState() instanceof CoroutineSuspended)) {
            disposer.await();
        } else {
            cancellable.invokeOnCancellationHandler(disposer);
        }

        return cancellable.getResult();
    }
}
