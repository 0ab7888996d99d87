/*
 * Lazily builds one AppInitializer and caches it on the singleton INSTANCE, so every later
 * getDatabase call returns that same object whatever context it is given.
 */
package unnamed;

import android.content.Context;

public final class DatabaseHolder {

    public static final DatabaseHolder INSTANCE = new DatabaseHolder();
    public AppInitializer database;

    public static AppInitializer getDatabase(Context pContext) {
        DatabaseHolder holder = INSTANCE;
        AppInitializer snapshotDatabase;
        // The null check and the assignment share the holder's lock, so concurrent first calls
        // create only one instance.
        synchronized (holder) {
            snapshotDatabase = holder.database;
            if (snapshotDatabase == null) {
                // Uses the application context when there is one, so the cached object is not tied
                // to the caller's context. If getApplicationContext returns null, the given
                // context is used.
                if (pContext.getApplicationContext() != null) {
                    pContext = pContext.getApplicationContext();
                }
                snapshotDatabase = new AppInitializer(pContext, '\0');
                holder.database = snapshotDatabase;
            }
        }
        return snapshotDatabase;
    }
}
