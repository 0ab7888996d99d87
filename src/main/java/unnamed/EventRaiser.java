/*
 * Decides which query snapshots reach a listener. onSnapshot drops metadata-only document changes
 * unless the options ask for them. Before the first event, it asks shouldRaiseInitialEvent whether
 * to raise. After that, it raises only snapshots with document changes, or, when query metadata
 * changes are wanted, a sync-state change or a flip in pending writes. raiseInitialEvent recasts
 * the first snapshot so that every document is an added change against an empty old set.
 * lastSnapshot is kept for the pending-writes comparison.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class EventRaiser {
    public final ListenOptions options;
    public final ExecutorListener listener;
    public DocumentSnapshot lastSnapshot;
    public final Query query;
    /**
     * Passed as the flags argument to shouldRaiseInitialEvent. Nothing in this class changes it
     * from 1.
     */
    public int state = 1;
    public boolean raisedInitialEvent = false;

    public EventRaiser(QueryWrapper wrapper, ListenOptions listenOptions, ExecutorListener executorListener) {
        this.query = wrapper.query;
        this.listener = executorListener;
        this.options = listenOptions;
    }

    /**
     * Depends only on constants, so it gives the same answer on every call.
     */
    public final boolean maybeOffline() {
        return !HashUtils.hasFlag(1, 2);
    }

    /**
     * Consulted only before the first event. A snapshot that is not from cache, or any snapshot
     * while maybeOffline is false, is raised. A cached one is held back while waitForSync is set
     * and hasFlag(i, 3) is false. It is also held back when it has no documents, no pending
     * writes, and hasFlag(i, 3) is false.
     */
    public final boolean shouldRaiseInitialEvent(DocumentSnapshot documentSnapshot, int i) {
        Preconditions5.checkState(!this.raisedInitialEvent, "Determining whether to raise first event but already had first event.");
        if (documentSnapshot.fromCache && maybeOffline()) {
            boolean hasFlag = HashUtils.hasFlag(i, 3);
            if (this.options.waitForSync && !hasFlag) {
                boolean z = documentSnapshot.fromCache;
                Preconditions5.checkState(z, "Waiting for sync, but snapshot is not from cache");
                return false;
            } else if (documentSnapshot.documents.root.isEmpty() && !documentSnapshot.hasPendingWrites && !HashUtils.hasFlag(i, 3)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns whether the listener was called. The snapshot it stores is the filtered one, not the
     * one passed in.
     */
    public final boolean onSnapshot(DocumentSnapshot documentSnapshot) {
        boolean z = true;
        // Every snapshot must carry at least one document change or a sync-state change.
        Preconditions5.checkState(!documentSnapshot.documentChanges.isEmpty() || documentSnapshot.syncStateChanged, "We got a new snapshot with no changes?");
        // Without metadata changes requested, the snapshot is rebuilt without changes of kind
        // METADATA, and its excludesMetadata argument is set to true.
        if (!this.options.includeMetadataChanges) {
            ArrayList arrayList = new ArrayList();
            for (DocumentViewChange change : documentSnapshot.documentChanges) {
                if (change.document != ChangeKind.METADATA) {
                    arrayList.add(change);
                }
            }
            documentSnapshot = new DocumentSnapshot(documentSnapshot.query, documentSnapshot.documents, documentSnapshot.oldDocuments, arrayList, documentSnapshot.fromCache, documentSnapshot.mutatedKeys, documentSnapshot.syncStateChanged, true, documentSnapshot.hasPendingWrites);
        }
        if (this.raisedInitialEvent) {
            boolean shouldRaise;
            if (!documentSnapshot.documentChanges.isEmpty()) {
                shouldRaise = true;
            } else {
                DocumentSnapshot previousSnapshot = this.lastSnapshot;
                // True only when a previous snapshot exists and exactly one of the old and new
                // mutated-key sets is empty. For example, 2 mutated keys before and 0 now gives
                // true.
                boolean pendingWritesChanged = (previousSnapshot == null || previousSnapshot.mutatedKeys.tree.isEmpty() == documentSnapshot.mutatedKeys.tree.isEmpty()) ? false : true;
                // With no document changes left, a snapshot is raised only for a sync-state change
                // or a pending-writes flip, and even then only if includeQueryMetadataChanges is
                // set.
                shouldRaise = !documentSnapshot.syncStateChanged && !pendingWritesChanged ? false : this.options.includeQueryMetadataChanges;
            }
            if (shouldRaise) {
                this.listener.onResult(documentSnapshot, null);
            } else {
                z = false;
            }
        } else if (shouldRaiseInitialEvent(documentSnapshot, this.state)) {
            raiseInitialEvent(documentSnapshot);
        } else {
            z = false;
        }
        // Updated even when nothing is raised, so the next pending-writes check compares against
        // the last snapshot seen.
        this.lastSnapshot = documentSnapshot;
        return z;
    }

    public final void raiseInitialEvent(DocumentSnapshot documentSnapshot) {
        Preconditions5.checkState(!this.raisedInitialEvent, "Trying to raise initial event for second time");
        Query query = documentSnapshot.query;
        PersistentSortedSet persistentSortedSet = documentSnapshot.documents;
        ImmutableSortedSet immutableSortedSet = documentSnapshot.mutatedKeys;
        boolean fromCache = documentSnapshot.fromCache;
        boolean excludesMetadata = documentSnapshot.excludesMetadata;
        boolean hasPendingWrites = documentSnapshot.hasPendingWrites;
        ArrayList arrayList = new ArrayList();
        // Every document in the set becomes an ADDED change, in the set's iteration order.
        Iterator iterator = persistentSortedSet.entries.iterator();
        while (true) {
            KeyIterator entryIterator = (KeyIterator) iterator;
            if (!entryIterator.delegate.hasNext()) {
                break;
            }
            Document document = (Document) entryIterator.next();
            arrayList.add(new DocumentViewChange(ChangeKind.ADDED, document));
        }
        // The old documents are an empty set ordered by the query's comparator, and
        // syncStateChanged is forced to true.
        DocumentSnapshot initialSnapshot = new DocumentSnapshot(query, persistentSortedSet, PersistentSortedSet.create(query.getComparator()), arrayList, fromCache, immutableSortedSet, true, excludesMetadata, hasPendingWrites);
        // Set before the listener runs, so an onSnapshot call made from inside the listener takes
        // the after-first-event path.
        this.raisedInitialEvent = true;
        this.listener.onResult(initialSnapshot, null);
    }
}
