/*
 * Coordinates change tracking for a WorkDatabase_Impl. An ActionHandler tracker, built from the
 * database, two maps and table names, is wired to call this object's notifyInvalidatedObservers
 * with a set. The object also keeps an observer map, a ReentrantLock, a monitor object and two
 * ApplicationScope tasks bound to itself. ensureTrackerSynced forwards to the tracker when the
 * database state allows.
 */
package unnamed;


import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class WorkDatabaseObserver
{
    public final ReentrantLock lock;
    public final WorkDatabase_Impl database;
    public final LinkedHashMap observers;
    public final ApplicationScope refreshRunnable;
    public final ApplicationScope closeRunnable;
    public final Object monitor;
    public final ActionHandler tracker;
    
    public WorkDatabaseObserver(final WorkDatabase_Impl database, final LinkedHashMap firstMap, final LinkedHashMap secondMap, final String... names) {
        this.database = database;
        // The tracker also receives the database's useTempTrackingTable setting.
        this.tracker = new ActionHandler(database, firstMap, secondMap, names, database.useTempTrackingTable, new ActionFunction(1, this, WorkDatabaseObserver.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, (byte)4));
        this.observers = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.refreshRunnable = new ApplicationScope(this, (byte)13);
        this.closeRunnable = new ApplicationScope(this, (byte)14);
        Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()).getClass();
        this.monitor = new Object();
        // The callback can only be set after the tracker exists, and it gives the tracker a
        // DispatchFunction0 tied to this observer.
        this.tracker.callback = new DispatchFunction0(this, (byte)15);
    }
    
    /**
     * Calls the tracker unless inCompatibilityMode() is true and isOpenInternal() is false;
     * returns the suspension marker when handle suspends, otherwise Unit.
     */
    public final Object ensureTrackerSynced(final LambdaContinuation lambdaContinuation) {
        final WorkDatabase_Impl database = this.database;
        if (!database.inCompatibilityMode() || database.isOpenInternal()) {
            final Object handle = this.tracker.handle(lambdaContinuation);
            // Returning the marker lets the caller's coroutine suspend on the tracker; a finished
            // result is discarded in favour of Unit.
            if (handle == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return handle;
            }
        }
        return Unit.INSTANCE;
    }
}
