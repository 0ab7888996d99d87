package unnamed;

import java.util.HashMap;

/**
 * The Firestore client of one instance (MapsPair.mutationQueue): a listened query's listener joins
 * the event manager's group for that query and hears the group's last snapshot at once.
 */
public final class MutationQueueHolder {
    public final PaintWrapper eventManager;

    public MutationQueueHolder(PaintWrapper eventManager) {
        this.eventManager = eventManager;
    }

    public final EventRaiser listen(QueryWrapper query, ListenOptions options, ExecutorListener listener) {
        EventRaiser queryListener = new EventRaiser(query, options, listener);
        HashMap groups = (HashMap) this.eventManager.data;
        QueryListenerGroup group = (QueryListenerGroup) groups.get(queryListener.query);
        if (group == null) {
            group = new QueryListenerGroup();
            groups.put(queryListener.query, group);
        }
        group.listeners.add(queryListener);
        if (group.lastSnapshot != null && queryListener.onSnapshot(group.lastSnapshot)) {
            this.eventManager.notifySyncCallbacks();
        }
        return queryListener;
    }
}
