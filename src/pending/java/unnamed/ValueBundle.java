package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * The user metadata of one Crashlytics session: reference holds the user id (marked while a
 * change is still to be written), context the workers the writes run on, target the storage they
 * are written to and key the session they belong to.
 */
public final class ValueBundle {
    public final Object reference = new AtomicMarkableReference(null, false);
    public final Object context;
    public final Object target;
    public final Object key;

    public ValueBundle(String sessionId, SessionStorage storage, GroupBuilder workers) {
        this.key = sessionId;
        this.target = storage;
        this.context = workers;
    }
}
