/*
 * Callable that runs one query on the event store of the owner's sessions using its three strings,
 * with kind choosing the query. Each branch first makes sure the sessions are started and passes
 * the store to checkEventStore, in that order, then returns the store's result unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final Connection owner;
    public final byte kind;

    public CallableDispatcher(Connection owner, String firstArg, String secondArg, String thirdArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        String thirdArg = this.thirdArg;
        String secondArg = this.secondArg;
        String firstArg = this.firstArg;
        Connection owner = this.owner;
        // Kinds 0 and 1 reach query, while kind 2 and every other kind, for example 7, reach
        // queryOrdered.
        switch (kind) {
            case 0: {
                Sessions sessions = owner.sessions;
                sessions.ensureStarted();
                MeasurementStore eventStore = sessions.eventStore;
                Sessions.checkEventStore(eventStore);
                // The arguments are passed in constructor order: first, second, then third.
                return eventStore.query(firstArg, secondArg, thirdArg);
            }
            case 1: {
                Sessions sessions = owner.sessions;
                sessions.ensureStarted();
                MeasurementStore eventStore = sessions.eventStore;
                Sessions.checkEventStore(eventStore);
                return eventStore.query(firstArg, secondArg, thirdArg);
            }
            case 2: {
                Sessions sessions = owner.sessions;
                sessions.ensureStarted();
                MeasurementStore eventStore = sessions.eventStore;
                Sessions.checkEventStore(eventStore);
                return eventStore.queryOrdered(firstArg, secondArg, thirdArg);
            }
            default: {
                Sessions sessions = owner.sessions;
                sessions.ensureStarted();
                MeasurementStore eventStore = sessions.eventStore;
                Sessions.checkEventStore(eventStore);
                return eventStore.queryOrdered(firstArg, secondArg, thirdArg);
            }
        }
    }
}
