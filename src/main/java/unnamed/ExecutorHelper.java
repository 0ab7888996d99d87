package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.KeyEvent;

import com.google.gson.internal.$Gson$Types;
import com.ralbemex.ralbemex.R;

import java.lang.reflect.Type;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Static helpers shared by the request counting of the reactive subscribers, the JSON type
 * adapters, key handling and dependency providers.
 */
public final class ExecutorHelper {
    /** The attributes an AppCompat theme must define. */
    public static final int[] themeAttr = {R.attr.colorPrimary};

    private ExecutorHelper() {
    }

    /**
     * An offset of two packed floats rounded to two packed ints (x high, y low 32 bits). For
     * example (1.4f, 2.6f) gives (1, 3).
     */
    public static long toPacked(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 4294967295L)));
        return ((long) x << 32) | (y & 4294967295L);
    }

    /** The rectangle's top left corner rounded as toPacked does; no rectangle gives offset 0. */
    public static long packOrDefault(Rect2 rect) {
        return rect == null ? 0L : toPacked(rect.packedOrigin());
    }

    /**
     * An offset of two packed floats moved by a position of two packed ints (x high, y low 32
     * bits). For example (1.5f, 2f) moved by (3, 4) gives (4.5f, 6f).
     */
    public static long applyOffset(long offset, long position) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (position >> 32);
        float y = Float.intBitsToFloat((int) (offset & 4294967295L)) + (int) position;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /** Sum of two request counts, held at Long.MAX_VALUE (unbounded) instead of overflowing. */
    public static long addCap(long a, long b) {
        long sum = a + b;
        return sum < 0L ? Long.MAX_VALUE : sum;
    }

    /**
     * Adds n to the requested count unless it is already unbounded; returns the count before the
     * addition.
     */
    public static long add(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, addCap(current, n))) {
                return current;
            }
        }
    }

    public static long addRequested(AtomicLong requested, long n) {
        return add(requested, n);
    }

    /**
     * Takes n delivered items off the requested count, which stays unbounded once unbounded;
     * returns the new count. Delivering more than was requested is reported and leaves 0.
     */
    public static long produced(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long next = current - n;
            if (next < 0L) {
                new IllegalStateException("More produced than requested: " + next).printStackTrace();
                next = 0L;
            }
            if (requested.compareAndSet(current, next)) {
                return next;
            }
        }
    }

    public static boolean hasKeyCode(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    /** Whether the developer option "show layout bounds" is on (system property debug.layout). */
    public static boolean isDebugEnabled() {
        try {
            Object value = Class.forName("android.os.SystemProperties")
                    .getMethod("getBoolean", String.class, boolean.class)
                    .invoke(null, "debug.layout", false);
            return Boolean.TRUE.equals(value);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }

    public static Class rawTypeOf(Type type) {
        return $Gson$Types.getRawType(type);
    }

    /**
     * The generic form of supertype as seen from context (whose raw class is rawType), with the
     * type variables of rawType resolved against context.
     */
    public static Type getSupertype(Type context, Class rawType, Class supertype) {
        if (!supertype.isAssignableFrom(rawType)) {
            throw new IllegalArgumentException(rawType + " is not a subtype of " + supertype);
        }
        return $Gson$Types.resolve(context, rawType, genericSupertype(rawType, rawType, supertype));
    }

    private static Type genericSupertype(Type type, Class raw, Class wanted) {
        if (wanted == raw) {
            return type;
        }
        if (wanted.isInterface()) {
            Class[] interfaces = raw.getInterfaces();
            Type[] generic = raw.getGenericInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                if (interfaces[i] == wanted) {
                    return generic[i];
                }
                if (wanted.isAssignableFrom(interfaces[i])) {
                    return genericSupertype(generic[i], interfaces[i], wanted);
                }
            }
        }
        if (!raw.isInterface()) {
            while (raw != Object.class && raw.getSuperclass() != null) {
                Class superclass = raw.getSuperclass();
                Type genericSuper = raw.getGenericSuperclass();
                if (superclass == wanted) {
                    return genericSuper;
                }
                if (wanted.isAssignableFrom(superclass)) {
                    return genericSupertype(genericSuper, superclass, wanted);
                }
                raw = superclass;
            }
        }
        return wanted;
    }

    /**
     * Fails unless the context's theme defines every attribute in attrs, naming the theme family
     * it should descend from.
     */
    public static void checkTheme(Context context, int[] attrs, String themeName) {
        TypedArray a = context.obtainStyledAttributes(attrs);
        try {
            for (int i = 0; i < attrs.length; i++) {
                if (!a.hasValue(i)) {
                    throw new IllegalArgumentException("This component needs the app theme to be " + themeName + " or a descendant of it.");
                }
            }
        } finally {
            a.recycle();
        }
    }

    /** A provider's result must not be null; returns normally for any other value. */
    public static void track(Object provided) {
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Runs block with one of the database's connections and returns its result: read-only when
     * isReadOnly, inside a transaction when inTransaction. The block gets the connection as a
     * ConnectionAdapter, so it may take it as the code's Database or as Room's SQLiteConnection.
     */
    public static Object performBlocking(androidx.room.RoomDatabase database, boolean isReadOnly,
            boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return androidx.room.util.DBUtil.performBlocking(database, isReadOnly, inTransaction,
                connection -> block.invoke(new ConnectionAdapter(connection)));
    }

    /**
     * Attaches the composition stack trace that trace computes (a CompositionResult) to th as a
     * suppressed CompositionTraceException, unless th already carries one; a trace that fails is
     * attached in its place and an empty one attaches nothing. True when a trace was computed.
     */
    public static boolean reportException(Throwable th, kotlin.jvm.functions.Function0 trace) {
        for (Throwable suppressed : th.getSuppressed()) {
            if (suppressed instanceof CompositionTraceException) {
                return false;
            }
        }
        boolean computed = false;
        Throwable attached;
        try {
            CompositionResult result = (CompositionResult) trace.invoke();
            computed = result != null;
            attached = computed && !result.frames.isEmpty() ? new CompositionTraceException(result) : null;
        } catch (Throwable e) {
            attached = e;
        }
        if (attached != null) {
            th.addSuppressed(attached);
        }
        return computed;
    }

    /**
     * Runs block in a new coroutine on context and hands its result out as a future (WorkManager's
     * launchFuture): cancelling the future cancels the context's job, a cancelled run cancels the
     * future and a failed run fails it.
     */
    public static ResultHolder launch(CoroutineContext context, Function2 block) {
        ResultFuture completer = new ResultFuture();
        ResultHolder future = new ResultHolder(completer);
        completer.completer = future;
        Job job = (Job) context.get(Job.Key);
        future.addListener(() -> {
            if (job != null && future.isCancelled()) {
                job.cancel(null);
            }
        }, DirectExecutor2.INSTANCE);
        Deferred deferred = BuildersKt.async(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                completer.set(deferred.getCompleted());
            } else if (cause instanceof CancellationException) {
                future.cancel(false);
            } else {
                completer.setException(cause);
            }
            return Unit.INSTANCE;
        });
        return future;
    }
}
