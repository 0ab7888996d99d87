package unnamed;

import java.util.ArrayList;

/**
 * The listeners of one query, as the event manager keeps them by query, with the last snapshot
 * the query's view produced (null until the first one).
 */
public final class QueryListenerGroup {
    public final ArrayList<EventRaiser> listeners = new ArrayList<>();
    public DocumentSnapshot lastSnapshot;
}
