package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * The framework open helper behind LazySQLiteOpenHelper: SQLiteOpenHelper opens the file at the
 * callback's version, and creation, upgrade, downgrade and each open are handed to the callback
 * with the database wrapped once in dbRef. A corrupt file goes to CorruptionHandler.
 */
public final class SQLiteHelper extends SQLiteOpenHelper {
    /** Read where this class must be initialised first (CorruptionHandler). */
    public static int flags;

    public final Context context;
    public final CanvasDelegate dbRef;
    public final TypedBuffer callback;
    public final boolean allowDataLossOnRecovery;
    /** Set when an open upgraded or downgraded the schema; the database is then opened again. */
    public boolean migrated;
    public boolean opened;
    /** Set while a create or migrate callback runs; it stays set when the callback throws. */
    public boolean inCallback;

    public SQLiteHelper(Context context, String name, CanvasDelegate dbRef, TypedBuffer callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.size, new CorruptionHandler(callback, dbRef));
        this.context = context;
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /** The open database, wrapped; after a migration it is closed and opened again, so no connection keeps the old schema. */
    public final BillingSupport getDatabase(boolean writable) {
        this.migrated = false;
        SQLiteDatabase db = open(writable);
        if (this.migrated) {
            close();
            return getDatabase(writable);
        }
        return wrap(db);
    }

    private SQLiteDatabase open(boolean writable) {
        String name = getDatabaseName();
        if (name != null && !this.opened) {
            File parent = this.context.getDatabasePath(name).getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }
        this.inCallback = false;
        try {
            return writable ? getWritableDatabase() : getReadableDatabase();
        } catch (SQLiteException e) {
            // A file that cannot be opened is deleted and made afresh only when data loss is
            // allowed; a failing create or migrate callback is never answered that way.
            if (name == null || !this.allowDataLossOnRecovery || this.inCallback) {
                throw e;
            }
        }
        this.context.deleteDatabase(name);
        return writable ? getWritableDatabase() : getReadableDatabase();
    }

    private BillingSupport wrap(SQLiteDatabase db) {
        BillingSupport wrapped = (BillingSupport) this.dbRef.delegate;
        if (wrapped == null || !wrapped.database.equals(db)) {
            wrapped = new BillingSupport(db);
            this.dbRef.delegate = wrapped;
        }
        return wrapped;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.inCallback = true;
        this.callback.onCreate(wrap(db));
        this.inCallback = false;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.migrated = true;
        this.inCallback = true;
        this.callback.onUpgrade(wrap(db), oldVersion, newVersion);
        this.inCallback = false;
    }

    /** A downgrade is a migration like an upgrade; the callback decides whether it is allowed. */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // The open that follows a migration is the one the callback hears of.
        if (!this.migrated) {
            this.callback.onOpen(wrap(db));
        }
        this.opened = true;
    }

    @Override
    public synchronized void close() {
        super.close();
        this.dbRef.delegate = null;
        this.opened = false;
    }
}
