/*
 * Bumps the attempt count of a batch of stored events, purges those that reached the retry limit,
 * then saves the next attempt time for a transport. The database work runs in one SQLite
 * transaction, and the reschedule runs even when no ids are given.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class EventRetryTask implements ValueSupplier4 {
    public final ClientConfig2 database;
    public final Iterable eventIds;
    public final TransportContext transport;
    public final long delayMillis;

    public EventRetryTask(ClientConfig2 cameraIdleState, Iterable iterable, TransportContext transportContext, long j) {
        database = cameraIdleState;
        eventIds = iterable;
        transport = transportContext;
        delayMillis = j;
    }

    @Override
    public final Object getValue2() {
        long now;
        ClientConfig2 state = database;
        Repository repository = (Repository) state.repository;
        repository.getClass();
        Iterable ids = eventIds;
        // With no ids, the update, failure count and purge are all skipped and only the reschedule
        // below runs.
        if (ids.iterator().hasNext()) {
           String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(Repository.buildIdList(ids));
           SQLiteDatabase db = repository.getDatabase();
           db.beginTransaction();
            try {
               SQLiteStatement statement = db.compileStatement(query);
               statement.execute();
               // Counts rows at or above the 16-attempt limit per transport, so each transport's
               // failures are recorded before the delete below removes those rows.
               Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
               try {
                  while (cursor.moveToNext()) {
                     int failCount = cursor.getInt(0);
                     String transportName = cursor.getString(1);
                     repository.recordFailure(failCount, FailureReason.MAX_RETRIES_REACHED, transportName);
                  }
               } finally {
                  cursor.close();
               }
               String deleteQuery = "DELETE FROM events WHERE num_attempts >= 16";
               db.compileStatement(deleteQuery).execute();
               // Without this mark, endTransaction rolls back the increment and the delete
               // together.
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
        }
        long backoffDuration = delayMillis;
        now = ((TaggedDispatcher) state.clock).getCurrentTime();
        // For example, a clock reading of 1000 and a delay of 500 schedule the next attempt at
        // 1500.
        long nextAttemptTime = now + backoffDuration;
        ScheduledAttempt params = new ScheduledAttempt(nextAttemptTime, transport);
        repository.save(params);
        return null;
    }
}
