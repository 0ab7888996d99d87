/*
 * Runs one of three draining jobs as a WriteTask. State 0 calls the reader's onReady unless a
 * status is already recorded. State 1 hands off to ClientCallImpl.drainPendingTasks. State 2 keeps
 * emptying a BufferingObserver's pendingEvents and runs each queued Runnable outside the
 * observer's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The constructor used sets state, which picks the branch runInternal runs; owner holds the object that
 * branch casts to.
 */
public final class DrainTask extends WriteTask {
    public final byte state;
    public final Object owner;

    public DrainTask(BackingStore holder) {
        // Takes the scope of the holder's ExecutionContext as this task's context.
        super(((ExecutionContext) holder.context).scope, (byte) 1);
        this.state = 0;
        this.owner = holder;
    }

    public DrainTask(ClientCallImpl call, BufferingObserver listener) {
        // Takes the call's callContext as this task's context.
        super(call.callContext, (byte) 1);
        this.state = 2;
        this.owner = listener;
    }

    public DrainTask(ClientCallImpl call, ContextHolder context) {
        super(context, (byte) 1);
        this.state = 1;
        this.owner = call;
    }

    @Override
    public final void runInternal() {
        switch (state) {
            case 0: {
                BackingStore holder = (BackingStore) owner;
                // ThreadLocalState.current.getClass() runs on both the normal and the throwing path.
                ThreadLocalState.begin();
                try {
                    ThreadLocalState.checkCurrent();
                    ThreadLocalState.current.getClass();
                    // onReady() is only called while no status is recorded; a failure records the status
                    // and reports it, so later runs skip the call.
                    if ((Status2) holder.status == null) {
                        try {
                            ((BlendModeNames) holder.reader).onReady();
                        } catch (Throwable t) {
                            // Records a cancelled status that carries the thrown cause and a fixed
                            // description.
                            Status2 strippedStatus = Status2.cancelled.withCause(t).withDescription("Failed to call onReady.");
                            holder.status = strippedStatus;
                            ((ExecutionContext) holder.context).errorHandler.onError(strippedStatus);
                        }
                    }
                } catch (Throwable t) {
                    // A failure here is added to t as suppressed, so the first throwable is the
                    // one rethrown.
                    try {
                        ThreadLocalState.current.getClass();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                ThreadLocalState.current.getClass();
                return;
            }
            case 1:
                ((ClientCallImpl) owner).drainPendingTasks();
                return;
            default: {
                BufferingObserver observer = (BufferingObserver) owner;
                // Starts as an empty list that is swapped in as the new pendingEvents. Producers
                // keep adding to it while the taken batch runs without the lock.
                List donate = new ArrayList();
                while (true) {
                    List donee;
                    synchronized (observer) {
                        // The loop ends only when no events arrived during the last batch.
                        // pendingEvents becomes null and completed becomes true under the same
                        // lock.
                        if (observer.pendingEvents.isEmpty()) {
                            observer.pendingEvents = null;
                            observer.completed = true;
                            return;
                        }
                        donee = observer.pendingEvents;
                        observer.pendingEvents = donate;
                    }
                    Iterator iterator = ((List) donee).iterator();
                    while (iterator.hasNext()) {
                        ((Runnable) iterator.next()).run();
                    }
                    ((List) donee).clear();
                    // The cleared batch list is reused for the next swap, so two lists take turns.
                    // Example: batch A runs while events land in B. The next pass takes B and puts
                    // the emptied A in its place.
                    donate = donee;
                }
            }
        }
    }
}
