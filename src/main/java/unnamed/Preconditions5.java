package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Argument and state checks (a failed check throws), number rounding and the font file helpers of
 * the typeface loaders.
 */
public abstract class Preconditions5 {

    /** Prepares a type before a type check; this plain preparator leaves it as it is. */
    public Object normalize(TransportHandle type) {
        return type;
    }

    // ---- null and empty checks

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static Object checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static Object checkPresent(Object value) {
        return checkNotNull(value);
    }

    public static Object requireNonNull(Object value) {
        return checkNotNull(value);
    }

    public static Object requireNotNull(Object value, Object message) {
        return checkNotNull(value, message);
    }

    public static Context requireContext(Context context) {
        return (Context) checkNotNull(context, "Context must not be null");
    }

    public static Exception checkException(Exception exception) {
        return (Exception) checkNotNull(exception);
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    // ---- argument checks

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(Locale.US, format, args));
        }
    }

    public static void checkArgument(String message, boolean condition) {
        checkArgument(condition, message);
    }

    public static void checkArgumentMessage(String message, boolean condition) {
        checkArgument(condition, message);
    }

    // ---- state checks

    public static void checkState(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkState(String message, boolean condition) {
        checkState(condition, message);
    }

    public static void checkStateMessage(String message, boolean condition) {
        checkState(condition, message);
    }

    public static void check(boolean condition, Object message) {
        checkState(condition, message);
    }

    // ---- internal assertions

    /** Throws an AssertionError with the message formatted with the arguments. */
    public static void fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(Locale.US, format, args));
    }

    public static void fail(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }

    public static void failWithFormat(String format, Object... args) {
        throw new IllegalStateException(String.format(Locale.US, format, args));
    }

    public static void throwFormatted(String format, Object... args) {
        failWithFormat(format, args);
    }

    public static void checkType(boolean condition, String format, Object... args) {
        if (!condition) {
            fail(format, args);
        }
    }

    // ---- numbers

    /** The nearest int, halves rounded up; NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static long roundToLong(float value) {
        return roundToLong((double) value);
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }

    /**
     * The package whose resources hold the app's settings strings (google_app_id); the context's
     * package when the resources do not name it.
     */
    public static String unwrap(Context context) {
        try {
            return context.getResources().getResourcePackageName(com.ralbemex.ralbemex.R.string.google_app_id);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    // ---- font files

    /** A new empty file in the cache directory, or null. */
    public static File getTempFile(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean copyResource(File file, Resources resources, int id) {
        return TypefaceCompatUtil.copyToFile(file, resources, id);
    }

    /** The content behind the uri, mapped read-only, or null. */
    public static ByteBuffer mapUri(Context context, Uri uri) {
        return TypefaceCompatUtil.mmap(context, null, uri);
    }

    /** As mapUri; the buffer mapUri gives is a file mapping. */
    public static MappedByteBuffer openBuffer(Context context, Uri uri) {
        return (MappedByteBuffer) mapUri(context, uri);
    }

    /** The file's bytes as a source (read with no timeout). */
    public static StreamSource openSource(File file) throws java.io.FileNotFoundException {
        return new WrappedSource3(new java.io.FileInputStream(file), new Timeout2(), (byte) 1);
    }

    // ---- emoji metadata loading

    /**
     * Told when the emoji metadata has loaded. Only the loading callbacks (SetupCallback,
     * FontCallback) answer it; the other subclasses have other roles.
     */
    public void onSuccess(SocketConnection repo) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a metadata loading callback");
    }

    /**
     * Told when loading the emoji metadata failed. Only the loading callbacks (SetupCallback,
     * FontCallback) answer it; the other subclasses have other roles.
     */
    public void onError(Throwable error) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a metadata loading callback", error);
    }

    // ---- lifecycle scopes

    /** The owner's lifecycleScope: its work is cancelled when the owner's lifecycle is destroyed. */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    private static final WeakHashMap<LifecycleOwner, LifecycleJobObserver> SCOPES = new WeakHashMap<>();

    /**
     * The owner's scope on the app's lifecycle (followed through a LifecycleBridge): a supervisor
     * job on the main dispatcher, cancelled when the owner is destroyed. Like lifecycleScope there
     * is one per owner, so every call for the same owner returns the same scope.
     */
    public static LifecycleJobObserver scopeFor(LifecycleOwner owner) {
        synchronized (SCOPES) {
            LifecycleJobObserver scope = SCOPES.get(owner);
            if (scope != null) {
                return scope;
            }
            EmojiCompatState lifecycle = new LifecycleBridge(owner).getLifecycle();
            scope = new LifecycleJobObserver(lifecycle, SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                // A destroyed owner never reports its destruction again: the work is cancelled now.
                CoroutineBuilders.cancel(scope.job, null);
            } else {
                lifecycle.addObserver(scope);
            }
            SCOPES.put(owner, scope);
            return scope;
        }
    }
}
