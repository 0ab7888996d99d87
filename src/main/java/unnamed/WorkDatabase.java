package unnamed;

/**
 * The work manager's database in the code's own copy of work-runtime (work specs, dependencies,
 * names, preferences), renamed apart from the served androidx.work.impl.WorkDatabase, which the
 * served WorkManager (MyApp's start-up chain) builds and uses. The database base is the code's
 * DatabaseDriver (the library's database class, renamed), which runs the transactions (Room's
 * beginTransaction, setTransactionSuccessful, endTransaction) and gives its table observer
 * (getObserver); this class adds the data access objects that the code asks for: workSpecDao() the
 * work specs and preferenceDao() the preferences.
 */
public abstract class WorkDatabase extends DatabaseDriver {
    /** The work specs' data access object. */
    public abstract DatabaseHelper workSpecDao();

    /** The preferences' data access object. */
    public abstract NameIdResolver preferenceDao();
}
