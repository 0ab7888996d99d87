/*
 * Implements SqliteOpenHelper by deferring creation of the underlying SQLiteHelper to a Lazy.
 * getWritableDatabase forces creation. close and setWriteAheadLoggingEnabled reach the helper only
 * if it already exists.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazySQLiteOpenHelper implements SqliteOpenHelper {
    public final Context context;
    public final String databaseName;
    public final TypedBuffer callback;
    public final boolean debugEnabled;
    public final boolean lazyOpen;
    public final Lazy databaseHelper;
    public boolean walEnabled;

    public LazySQLiteOpenHelper(Context context, String str, TypedBuffer typedBuffer, boolean z, boolean z2) {
        typedBuffer.getClass();
        this.context = context;
        this.databaseName = str;
        this.callback = typedBuffer;
        this.debugEnabled = z;
        this.lazyOpen = z2;
        // The helper is built from this object on its first getValue.
        this.databaseHelper = LazyKt.lazy(new DispatchFunction0(this, (byte) 10));
    }

    @Override
    public final void close() {
        Lazy lazy = this.databaseHelper;
        // Checking isInitialized keeps close from creating a helper just to close it.
        if (lazy.isInitialized()) {
            ((SQLiteHelper) lazy.getValue()).close();
        }
    }

    @Override
    public final BillingSupport getWritableDatabase() {
        return ((SQLiteHelper) this.databaseHelper.getValue()).getDatabase(true);
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        Lazy lazy = this.databaseHelper;
        if (lazy.isInitialized()) {
            ((SQLiteHelper) lazy.getValue()).setWriteAheadLoggingEnabled(z);
        }
        // The flag is recorded even when no helper exists yet.
        this.walEnabled = z;
    }
}
