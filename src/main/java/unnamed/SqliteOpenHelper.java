/*
 * Contract for a closable helper that names its database, opens it for writing and toggles
 * write-ahead logging.
 */
package unnamed;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {
    BillingSupport getWritableDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
