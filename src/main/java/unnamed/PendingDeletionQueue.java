/*
 * Keeps pending deletions and their jobs in two maps keyed by the same id, both guarded by the
 * instance lock. The set state starts empty and is exposed only through a read-only view.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks pending deletions by id together with their jobs. [cancelAndDelete] cancels
 * an entry's job and launches its removal in the scope; [deleteAllPending] does so
 * for every pending entry.
 */
public final class PendingDeletionQueue {
    public final HasSupertype scope;
    public final Function2 deleteFunction;
    public final HashMap pendingJobs;
    public final HashMap pendingDeletions;
    public final MutableState pendingState;
    public final StateFlowWrapper stateView;
    public final static RealmDeleter deleter = new RealmDeleter();

    public PendingDeletionQueue(ContextScope scope) {
        // Points at the shared deleter's suspend deleteFromRealm, with arity 2 for the deletion
        // and the continuation.
        FunctionReference deleteFunction = new FunctionReference(2, deleter, RealmDeleter.class, "deleteFromRealm", "deleteFromRealm(Lcom/ralbemex/ralbemex/deletion/PendingDeletion;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 9);
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.deleteFunction = deleteFunction;
        this.pendingJobs = new HashMap();
        this.pendingDeletions = new HashMap();
        this.pendingState = ResultState.of(EmptySets.INSTANCE);
        this.stateView = StateFlows.readOnly(pendingState);
    }

    public final void cancelAndDelete(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        PendingDeletion deletion;
        // Both maps change under one lock, so an id's job and deletion leave together. A repeated
        // call for the same id then finds no deletion and returns without launching a second
        // removal.
        synchronized (this) {
            kotlinx.coroutines.Job removeJob = (kotlinx.coroutines.Job) this.pendingJobs.remove(id);

            if (removeJob != null) {
                removeJob.cancel(null);
            }

            deletion = (PendingDeletion) this.pendingDeletions.remove(id);
        }

        if (deletion == null) {
            return;
        }

        // Launched after the lock is released, so the removal coroutine never runs while this
        // monitor is held.
        CoroutineBuilders.launch(this.scope, null, null, new DeferredRemoval(this, deletion, null, (byte) 0), 3);
    }

    public final void deleteAllPending() {
        Iterable idsCopy;
        synchronized (this) {
            Set keys = this.pendingDeletions.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "pendingDeletions.keys");
            // The keys are copied under the lock because cancelAndDelete removes entries from
            // pendingDeletions. Iterating the live key set while that happens would fail, and each
            // id is then locked again on its own.
            idsCopy = CollectionUtils.toList((Iterable) keys);
        }

        for (String id : (Iterable<String>) idsCopy) {
            cancelAndDelete(id);
        }
    }
}
