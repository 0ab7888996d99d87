/*
 * Handles SQLite corruption by deleting the affected database files. It reuses a BillingSupport
 * wrapper cached in the CanvasDelegate's delegate field, or replaces it when it wraps another
 * database. A closed database has only its own file removed. An open one is closed first. Then
 * every attached database file, or the main path if the list could not be read, is deleted in a
 * finally block, so deletion still happens if closing fails.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;

public final class CorruptionHandler implements DatabaseErrorHandler
{

    public final TypedBuffer deleter;
    public final CanvasDelegate configManager;

    public CorruptionHandler(TypedBuffer typedBuffer, CanvasDelegate remoteConfigClientBuilder) {
        this.deleter = typedBuffer;
        this.configManager = remoteConfigClientBuilder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        // Reading the field makes sure the helper class is initialised.
        int flags = SQLiteHelper.flags;
        CanvasDelegate remoteConfigClientBuilder = configManager;
        BillingSupport databaseRegistry = (BillingSupport) remoteConfigClientBuilder.delegate;
        // The cached wrapper is reused only when it wraps this same database object; otherwise a
        // fresh one is stored for later calls.
        if (databaseRegistry == null || !databaseRegistry.database.equals(database)) {
            databaseRegistry = new BillingSupport(database);
            remoteConfigClientBuilder.delegate = databaseRegistry;
        }
        SQLiteDatabase target = databaseRegistry.database;
        String path = null;
        // A closed database cannot report attached databases, so only its own path is deleted; a
        // null path deletes nothing.
        if (!target.isOpen()) {
            path = target.getPath();
            if (path != null) {
                TypedBuffer.deleteDatabaseFile(path);
                return;
            }
            return;
        }
        Iterable<Pair<String, String>> iterable = null;
        try {
            try {
                // Read before closing, because the attached list comes from the open connection; a
                // SQLiteException leaves null so the main path is used instead.
                iterable = target.getAttachedDbs();
            }
            catch (SQLiteException unused) {
                iterable = null;
            }
            try {
                // Lets the IOException handler compile when close() declares no checked exception.
                if (false) {
                    throw (IOException) null;
                }
                databaseRegistry.close();
            } catch (IOException e) {}
        } finally {
            // Each Pair holds a database name and its file path; only the path in second is
            // deleted.
            if (iterable != null) {
                for (Pair pair : iterable) {
                    TypedBuffer.deleteDatabaseFile((String) pair.second);
                }
            } else {
                path = target.getPath();
                if (path != null) {
                    TypedBuffer.deleteDatabaseFile(path);
                }
            }
        }
    }
}
