/*
 * SQLite-backed local store. The constructor derives a database name from the persistence key and
 * database id and wires the helper, document cache, index manager and sequencer to this instance
 * and its serializer. The transaction helpers run work between begin and end on database, which
 * starts null and must be assigned before any transaction, execute or newStatement call. Per-user
 * queues, document sources and index managers are built on demand around the same instance.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class SQLitePersistence {
    public final TransactionListener referenceDelegate;
    public final DatabaseHelper2 storage;
    public final LocalSerializer databaseId;
    public boolean started;
    public final TransactionSequencer queryCache;
    public final DocumentCache documentCache;
    public static final int CURRENT_VERSION = 0;
    public final SocketConnection indexManager;
    public SQLiteDatabase database;

    public SQLitePersistence(Context context, String str, DatabaseId databaseId, LocalSerializer payload, TaggedDispatcher pair) throws UnsupportedEncodingException {
        String concat;
        try {
            // URLEncoder keeps letters, digits and dots but escapes other characters. Example: key
            // "app", project "p" and database "(default)" give "firestore.app.p.%28default%29".
            concat = "firestore." +
                    URLEncoder.encode(str, "utf-8") +
                    "." +
                    URLEncoder.encode(databaseId.projectId, "utf-8") +
                    "." +
                    URLEncoder.encode(databaseId.databaseName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Preconditions.fail(e);
            // throw null makes concat definitely assigned after the try block.
            throw null;
        }
        DatabaseHelper2 helper = new DatabaseHelper2(context, payload, concat);
        this.referenceDelegate = new TransactionListener(this);
        this.storage = helper;
        this.databaseId = payload;
        this.documentCache = new DocumentCache(this, payload);
        this.indexManager = new SocketConnection(this, payload);
        // The remote document cache decodes rows with the serializer and collects their document
        // types for the backfill (DocumentWriteTask reads both).
        this.indexManager.serializer = payload;
        this.indexManager.cache = new BackfillCache();
        this.queryCache = new TransactionSequencer(this, pair);
    }

    /**
     * SQLite parameters are 1-based, so element i binds at i + 1. Integer is widened to a long,
     * and any type not listed fails through hardAssert. Example: {"x", 5, null} binds "x" at 1, 5L
     * at 2 and NULL at 3.
     */
    public static void bindArgs(SQLiteProgram sQLiteProgram, Object[] bArr) {
        for (int i = 0; i < bArr.length; i++) {
            Object obj = bArr[i];
            if (obj == null) {
                sQLiteProgram.bindNull(i + 1);
            } else if (obj instanceof String) {
                sQLiteProgram.bindString(i + 1, (String) obj);
            } else if (obj instanceof Integer) {
                sQLiteProgram.bindLong(i + 1, ((Integer) obj).intValue());
            } else if (obj instanceof Long) {
                sQLiteProgram.bindLong(i + 1, ((Long) obj).longValue());
            } else if (obj instanceof Double) {
                sQLiteProgram.bindDouble(i + 1, ((Double) obj).doubleValue());
            } else if (obj instanceof byte[]) {
                sQLiteProgram.bindBlob(i + 1, (byte[]) obj);
            } else {
                Checks.hardAssert(false, "Unknown argument %s of type %s", bArr[i], bArr[i].getClass());
                throw null;
            }
        }
    }

    /**
     * The result is committed only if getValue returns normally; an exception skips
     * setTransactionSuccessful, so endTransaction rolls the work back and the exception
     * propagates. referenceDelegate is registered as the transaction listener.
     */
    public final Object runInTransactionWithResult(String str, ValueSupplier function) {
        LogUtil.log(1, "w47", "Starting transaction: %s", str);
        this.database.beginTransactionWithListener(this.referenceDelegate);
        try {
            Object obj = function.getValue();
            this.database.setTransactionSuccessful();
            return obj;
        } finally {
            this.database.endTransaction();
        }
    }

    public final ApiClientStub newIndexManager(UserId2 userId2) {
        return new ApiClientStub(this, this.databaseId, userId2);
    }

    /**
     * Same commit and rollback rules as runInTransactionWithResult, but with no result.
     */
    public final void runinTransaction(String str, Runnable runnable) {
        LogUtil.log(1, "w47", "Starting transaction: %s", str);
        this.database.beginTransactionWithListener(this.referenceDelegate);
        try {
            runnable.run();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final UserQueue newQueryCache(UserId2 userId2, ApiClientStub indexManager) {
        UserQueue e2ePersistence = new UserQueue(0);
        e2ePersistence.persistence = this;
        e2ePersistence.serializer = this.databaseId;
        String str = userId2.uid;
        // A null uid becomes "", so every user without a uid shares the same key.
        if (str == null) {
            str = "";
        }
        e2ePersistence.uid = str;
        // The stream token starts out empty for every new queue.
        e2ePersistence.lastStreamToken = ByteString4.EMPTY;
        e2ePersistence.indexManager = indexManager;
        return e2ePersistence;
    }

    public final TransactionSequencer getReferenceDelegate() {
        // Returns queryCache, the sequencer built from pair, not referenceDelegate.
        return this.queryCache;
    }

    public final void execute(String str, Object... objArr) {
        // Arguments are bound by SQLiteDatabase.execSQL and are not passed through bindArgs.
        this.database.execSQL(str, objArr);
    }

    public final ByteBufferSource newStatement(String str) {
        return new ByteBufferSource(this.database, str);
    }

    public final ByteBufferSource newDocumentCache(UserId2 userId2) {
        ByteBufferSource source = new ByteBufferSource();
        source.persistence = this;
        source.serializer = this.databaseId;
        String str = userId2.uid;
        // Same null-to-empty uid rule as newQueryCache.
        if (str == null) {
            str = "";
        }
        source.uid = str;
        return source;
    }
}
