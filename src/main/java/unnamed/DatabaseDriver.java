package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.Transactor;
import androidx.room.coroutines.RawConnectionAccessor;

import kotlin.coroutines.Continuation;

/**
 * The app's database base (the work database's): Room's database (its own beginTransaction,
 * setTransactionSuccessful and endTransaction run the transactions) with the code's open and
 * read-only checks and its invalidation observer. The work is done by the Room database it extends.
 */
public abstract class DatabaseDriver extends RoomDatabase {
    /** Whether the invalidation triggers go into temporary tables; read once the database is set up. */
    public boolean useTempTrackingTable;

    @Override
    public void init(androidx.room.DatabaseConfiguration configuration) {
        super.init(configuration);
        this.useTempTrackingTable = getUseTempTrackingTable$room_runtime();
    }

    /** The observer of the tables' changes. */
    public abstract WorkDatabaseObserver getObserver();

    /** Whether the database's connections are open (without the check of the open helper). */
    public final boolean isOpenInternal() {
        return isOpenInternal$room_runtime();
    }

    public final boolean isReadOnly() {
        return getOpenHelper().getWritableDatabase().isReadOnly();
    }

    /**
     * Runs the call's block on a connection, read-only when readOnly; when the call asks for a
     * transaction (enabled) the block runs inside one, deferred for reads and immediate for writes.
     * The block gets the connection's raw SQLite connection as a ConnectionAdapter (as
     * ExecutorHelper.performBlocking hands it), so it may take it as the code's Database.
     */
    public final <T> Object execute(boolean readOnly, RetryState<T> call, Continuation<? super T> continuation) {
        return useConnection(readOnly, (transactor, c) -> {
            Transactor connection = (Transactor) transactor;
            ConnectionAdapter raw = new ConnectionAdapter(((RawConnectionAccessor) connection).getRawConnection());
            if (!call.enabled) {
                return call.onResult.invoke(raw);
            }
            Transactor.SQLiteTransactionType type = call.retain
                    ? Transactor.SQLiteTransactionType.DEFERRED : Transactor.SQLiteTransactionType.IMMEDIATE;
            return connection.withTransaction(type, (scope, c2) -> call.onResult.invoke(raw), (Continuation) c);
        }, continuation);
    }
}
