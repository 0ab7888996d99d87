package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.util.Base64;

import java.util.Iterator;

/**
 * SQLite store of events waiting for upload, their transport contexts and the counts of dropped
 * events. Time is read from clock (wall time); the lock wait on opening uses uptimeClock.
 */
public final class Repository {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    public final TaggedDispatcher clock;
    public final TaggedDispatcher uptimeClock;
    public final EventStoreConfig config;
    public final StoreLimits limits;
    public final DatabaseSchema schema;
    public final Provider3 idSupplier;
    /** The zoom level (a Dp) held for zoom animations; setZoom and animateZoom update it. */
    public final kotlinx.coroutines.flow.MutableStateFlow zoomFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new Dp(0.0f));
    /**
     * As an animated value (RepositoryZoom.kt: animateTo, animate, emit): the AnimationState2 that
     * the frame-clock animations move (made by the first of them), the target of the running or
     * last animation, and the job of the running one, which a newer animation or a snap cancels.
     * zoomFlow holds the same value as a Dp.
     */
    public Object animationState;
    public Object targetValue = Float.valueOf(0.0f);
    public kotlinx.coroutines.Job animationJob;
    /** The animated value's converter (a SizePair; floats when null) and arrival threshold. */
    public Object typeConverter;
    public Object visibilityThreshold;

    public Repository(TaggedDispatcher clock, TaggedDispatcher uptimeClock, EventStoreConfig config, DatabaseSchema schema, Provider3 idSupplier) {
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.limits = new StoreLimits(config);
        this.schema = schema;
        this.idSupplier = idSupplier;
    }

    /**
     * The animated-value form: starts at initialValue (a Float) with typeConverter, and
     * visibilityThreshold for its default spring unless bit 2 of defaults drops it. The event-store
     * fields stay null.
     */
    public Repository(Object initialValue, Object typeConverter, Object visibilityThreshold, int defaults) {
        this.clock = null;
        this.uptimeClock = null;
        this.config = null;
        this.limits = null;
        this.schema = null;
        this.idSupplier = null;
        this.zoomFlow.setValue(new Dp(((Number) initialValue).floatValue()));
        this.targetValue = initialValue;
        this.typeConverter = typeConverter;
        this.visibilityThreshold = (defaults & 4) != 0 ? null : visibilityThreshold;
    }

    /**
     * Opens the database, retrying while another connection holds its lock, for at most
     * criticalSectionEnterTimeoutMs.
     */
    public SQLiteDatabase getDatabase() {
        long start = this.uptimeClock.getCurrentTime();
        while (true) {
            try {
                return this.schema.getWritableDatabase();
            } catch (SQLiteDatabaseLockedException e) {
                if (this.uptimeClock.getCurrentTime() >= start + this.config.criticalSectionEnterTimeoutMs) {
                    throw new IllegalStateException("Timed out while trying to open db.", e);
                }
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /** Runs function with the database inside one transaction and returns its result. */
    public Object runInTransaction(Transformer function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The synchronization guard: runs section inside one database transaction, committed only when
     * section returns normally, and returns its result.
     */
    public Object runCriticalSection(GuardedOperation section) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** The same guard for a section written as a ValueSupplier4. */
    public Object runCriticalSection(ValueSupplier4 section) {
        return runCriticalSection((GuardedOperation) section::getValue2);
    }

    /** Hands the cursor to function and closes it afterwards, also when function throws. */
    public static Object readCursor(Cursor cursor, Transformer function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The row id of the matching transport context, or null when none is stored yet. */
    public static Long findContextId(SQLiteDatabase db, TransportContext context) {
        return findContextId(db, context.backendName, PriorityCodes.toValue(context.priority), context.extras);
    }

    private static Long findContextId(SQLiteDatabase db, String backendName, int priority, byte[] extras) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        String[] args;
        if (extras == null) {
            selection.append(" and extras is null");
            args = new String[]{backendName, String.valueOf(priority)};
        } else {
            selection.append(" and extras = ?");
            args = new String[]{backendName, String.valueOf(priority), Base64.encodeToString(extras, 0)};
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(), args, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Formats ids as an SQL list, for example "(1, 2, 3)". */
    public static String buildIdList(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(((Number) it.next()).longValue());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }

    /** Adds count to the dropped-event count of one log source and reason. */
    public void recordDroppedEvents(long count, FailureReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            String[] args = {logSource, Integer.toString(reason.ordinal())};
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
            boolean exists;
            try {
                exists = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.ordinal()});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", Integer.valueOf(reason.ordinal()));
                values.put("events_dropped_count", Long.valueOf(count));
                db.insert("log_event_dropped", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void recordFailure(int count, FailureReason reason, String logSource) {
        recordDroppedEvents(count, reason, logSource);
    }

    /** Stores the earliest time of the next upload for the attempt's transport context. */
    public void save(ScheduledAttempt attempt) {
        TransportContext context = attempt.transport;
        int priority = PriorityCodes.toValue(context.priority);
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("next_request_ms", Long.valueOf(attempt.nextAttemptTime));
            String[] args = {context.backendName, String.valueOf(priority)};
            if (db.update("transport_contexts", values, "backend_name = ? and priority = ?", args) < 1) {
                values.put("backend_name", context.backendName);
                values.put("priority", Integer.valueOf(priority));
                db.insertWithOnConflict("transport_contexts", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The earliest time of the next upload stored for the context; 0 when none is stored. */
    public long getNextCallTime(TransportContext context) {
        String[] args = {context.backendName, String.valueOf(PriorityCodes.toValue(context.priority))};
        Cursor cursor = getDatabase().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", args);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    public void close() {
        this.schema.close();
    }

    /** Sets the zoom level at once, ending at target without animation. */
    public void setZoom(Dp target) {
        this.zoomFlow.setValue(target);
    }

    /**
     * The animated value's animateTo in CPS form, as callers written against the merged form call it:
     * target is a Float; a null spec takes the default spring. endListener and the defaults mask
     * are not used (the value is reported through zoomFlow).
     */
    public static Object animateTo(Repository animatable, Object target, AnimationSpecFactory spec, Object endListener, kotlin.coroutines.Continuation continuation, int defaults) {
        return RepositoryZoomKt.repositoryAnimateTo(animatable, ((Number) target).floatValue(), spec, continuation);
    }

    /** The animated value's members (RepositoryZoom.kt does the work). */
    public float getValue() {
        return RepositoryZoomKt.getRepositoryValue(this);
    }

    public boolean isRunning() {
        return RepositoryZoomKt.getRepositoryIsRunning(this);
    }

    public Object animateTo(float target, AnimationSpecFactory spec, kotlin.coroutines.Continuation continuation) {
        return RepositoryZoomKt.repositoryAnimateTo(this, target, spec, continuation);
    }

    public Object animateTo(float target, kotlin.coroutines.Continuation continuation) {
        return RepositoryZoomKt.repositoryAnimateTo(this, target, null, continuation);
    }

    public Object animate(Dp target, AnimationSpecFactory spec, kotlin.coroutines.Continuation continuation) {
        return RepositoryZoomKt.repositoryAnimate(this, target, spec, continuation);
    }

    public Object emit(float value, kotlin.coroutines.Continuation continuation) {
        return RepositoryZoomKt.repositoryEmit(this, value, continuation);
    }
}
