package unnamed;

import androidx.room.InvalidationTracker;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The generated form of the code's WorkDatabase (named as Room names it: the database class and
 * "_Impl"), renamed apart from the served androidx.work.impl.WorkDatabase_Impl; each data access
 * object is made once, on first use, by the code's ServiceFactory2 (kind 0 the work specs, 6 the
 * preferences).
 */
public final class WorkDatabase_Impl extends WorkDatabase {
    private final Lazy<Object> workSpecDao = LazyKt.lazy(new ServiceFactory2(this, (byte) 0));
    private final Lazy<Object> preferenceDao = LazyKt.lazy(new ServiceFactory2(this, (byte) 6));
    private final Lazy<WorkDatabaseObserver> observer = LazyKt.lazy(
            () -> new WorkDatabaseObserver(this, new LinkedHashMap(), new LinkedHashMap(), TABLES));

    /** The work database's tables. */
    private static final String[] TABLES = {"Dependency", "WorkSpec", "WorkTag", "SystemIdInfo", "WorkName",
            "WorkProgress", "Preference"};

    public WorkDatabase_Impl() {
    }

    @Override
    public DatabaseHelper workSpecDao() {
        return (DatabaseHelper) workSpecDao.getValue();
    }

    @Override
    public NameIdResolver preferenceDao() {
        return (NameIdResolver) preferenceDao.getValue();
    }

    @Override
    public WorkDatabaseObserver getObserver() {
        return observer.getValue();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
    }

    @Override
    public void clearAllTables() {
        performClear(true, TABLES);
    }
}
