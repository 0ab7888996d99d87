/*
 * Wraps a Firestore query with its FirebaseFirestore instance, giving value equality over both and
 * a one-shot get built on a snapshot listener. get refuses queries that pass the StringConcat
 * check with no filters, then registers a listener under the client lock and returns the task of a
 * completion source that only ResultCallback3 holds.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.concurrent.Executor;

public class Query2 {
    public final Query query;
    public final FirebaseFirestore firestore;

    public Query2(Query query, FirebaseFirestore firestore) {
        this.query = query;
        // A null firestore fails here with NullPointerException; query is stored as given.
        firestore.getClass();
        this.firestore = firestore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Query2)) {
            return false;
        } else {
            Query2 query2 = (Query2)o;
            return this.query.equals(query2.query) && this.firestore.equals(query2.firestore);
        }
    }

    public final Task get() {
        Query query = this.query;
        // When StringConcat.isEnabled(1, 2) holds and the query has no filters, get logs a warning
        // and returns null rather than a task, so callers must handle null.
        if (StringConcat.isEnabled(1, 2) && query.filters.isEmpty()) {
            Logger2.warn("limitToLast() queries require specifying at least one orderBy() clause");
            return null;
        } else {
            TaskCompletionSource<Object> taskCompletionSource = new TaskCompletionSource<>();
            TaskCompletionSource<SnapshotListenerRegistration> taskCompletionSource2 = new TaskCompletionSource<>();
            ListenOptions listenOptions = new ListenOptions();
            listenOptions.includeMetadataChanges = true;
            listenOptions.includeDocumentChanges = true;
            listenOptions.waitForSync = true;
            Executor executor = ExecutorHolder.defaultOp;
            ResultCallback3 resultCallback = new ResultCallback3(
                    taskCompletionSource,
                    taskCompletionSource2,
                    (byte)1
            );
            Query query2 = this.query;
            if (StringConcat.isEnabled(1, 2) && query2.filters.isEmpty()) {
                Logger2.warn("limitToLast() queries require specifying at least one orderBy() clause");
                return null;
            }
            DocumentSnapshotListener dcl =
                    new DocumentSnapshotListener(this, resultCallback, (byte) 1);
            // Events reach DocumentSnapshotListener through ExecutorListener, which is bound to
            // ExecutorHolder.defaultOp.
            ExecutorListener eventListener = new ExecutorListener(executor, dcl);

            MapsPair mapsPair = this.firestore.clientProvider;
            SnapshotListenerRegistration listenerRegistration;
            // Initialization and the listen call share the clientProvider monitor, so
            // ensureInitialized has finished before mutationQueue is read and cast.
            synchronized(mapsPair) {
                mapsPair.ensureInitialized();
                MutationQueueHolder mutationQueueHolder = (MutationQueueHolder)mapsPair.mutationQueue;
                EventRaiser eventManager = mutationQueueHolder.listen(
                        new QueryWrapper(this.query),
                        listenOptions,
                        eventListener
                );
                listenerRegistration =
                        new SnapshotListenerRegistration(eventListener, mutationQueueHolder, eventManager, (byte)1);
            }

            // The registration enters the second completion source only after listen returns and
            // the lock is released; ResultCallback3 was built holding that source.
            taskCompletionSource2.setResult(listenerRegistration);
            return taskCompletionSource.getTask();
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal wrappers hash alike.
        return 31 * this.query.hashCode() + this.firestore.hashCode();
    }
}
