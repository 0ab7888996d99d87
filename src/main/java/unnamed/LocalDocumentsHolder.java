package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Firestore's sync engine: between the local store (queryState), the remote store and the event
 * manager (eventCallback). It keeps the listened queries' views, the current user, the write
 * completions per user and batch id (pendingMaps) and the 'waitForPendingWrites' tasks per batch
 * id (pendingTasks).
 */
public final class LocalDocumentsHolder {
    public final QueryEngineState queryState;
    public final RemoteStore remoteStore;
    public UserId2 currentUser;
    public PaintWrapper eventCallback;
    public final HashMap<Query, QueryView> queryViews = new HashMap<>();
    public final HashMap<UserId2, HashMap> pendingMaps = new HashMap<>();
    public final HashMap<Integer, List> pendingTasks = new HashMap<>();

    public LocalDocumentsHolder(QueryEngineState queryState, RemoteStore remoteStore, UserId2 currentUser) {
        this.queryState = queryState;
        this.remoteStore = remoteStore;
        this.currentUser = currentUser;
    }

    /** Operations need the event manager registered first (the event manager's constructor does it). */
    public void startOperation(String method) {
        Checks.hardAssert(this.eventCallback != null, "Trying to call %s before setting callback", method);
    }

    /**
     * Applies changed documents (entries of key -> document) to every query view, hands the new snapshots to
     * the event manager and tells the local store which keys each view gained and lost. The remote
     * event, when given, supplies each target's change (whether it became current).
     */
    public void notifyDocumentChange(Iterable changes, RemoteChanges remoteEvent) {
        ArrayList<DocumentSnapshot> snapshots = new ArrayList<>();
        ArrayList<ViewChangeSet> viewChanges = new ArrayList<>();
        for (QueryView view : this.queryViews.values()) {
            CacheKey5 targetChange = remoteEvent == null ? null : (CacheKey5) remoteEvent.targetChanges.get(view.targetId);
            DocumentSnapshot snapshot = view.applyChanges(changes, targetChange);
            if (snapshot == null) {
                continue;
            }
            snapshots.add(snapshot);
            ArrayList<DocumentKey> added = new ArrayList<>();
            ArrayList<DocumentKey> removed = new ArrayList<>();
            for (DocumentViewChange change : snapshot.documentChanges) {
                if (change.document == ChangeKind.ADDED) {
                    added.add(change.viewState.key);
                } else if (change.document == ChangeKind.REMOVED) {
                    removed.add(change.viewState.key);
                }
            }
            viewChanges.add(new ViewChangeSet(view.targetId, snapshot.fromCache, new SortedKeySet(added, DocumentKey.COMPARATOR), new SortedKeySet(removed, DocumentKey.COMPARATOR)));
        }
        this.eventCallback.onViewSnapshots(snapshots);
        ((SQLitePersistence) this.queryState.pendingDocuments).runinTransaction("notifyLocalViewChanges", new DispatchRunnable3(this.queryState, viewChanges, (byte) 13));
    }
}
