package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Argument checks, the overflow check of exact long math, and the window-inset side flags.
 */
public class ScopeFactory {
    // Window-inset sides: left/right in left-to-right and right-to-left layouts, then top (16)
    // and bottom (32).
    public static final int START = 9;
    public static final int END = 6;
    public static final int LEFT = 10;
    public static final int RIGHT = 5;
    public static final int sideMask = LEFT | RIGHT;

    public ScopeFactory() {
    }

    /** FontLoader2's constructor; the value is not kept. */
    public ScopeFactory(int unused) {
        this();
    }

    /** Appends a side name, separated from earlier ones by '+'. */
    public static void appendSide(String side, StringBuilder parts) {
        if (parts.length() > 0) {
            parts.append('+');
        }
        parts.append(side);
    }

    /** Fails with an ArithmeticException naming the operation and its operands. */
    public static void check(boolean condition, String methodName, long a, long b) {
        if (!condition) {
            throw new ArithmeticException("overflow: " + methodName + "(" + a + ", " + b + ")");
        }
    }

    /**
     * Runs block for node under observeReads: when a value it read changes, the node's
     * onObservedReadsChanged runs.
     */
    public static void observe(ModifierNode node, kotlin.jvm.functions.Function0 block) {
        ArgChecks.observeReads(node, block);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object checkNotNull(Object value, String message) {
        return requireNonNull(value, message);
    }

    /** The one-argument form: a null value fails with "Argument must not be null". */
    public static Object checkNotNull(Object value) {
        return requireNonNull(value, "Argument must not be null");
    }

    public static Object checkArgumentNotNull(Object value, String message) {
        return requireNonNull(value, message);
    }

    /** Completes the task with the result on success, else with the status's ApiException. */
    public static void completeTask(Status status, Object result, TaskCompletionSource source) {
        TaskUtil.setResultOrApiException(status, result, source);
    }

    public static void complete(Status status, Object result, TaskCompletionSource source) {
        completeTask(status, result, source);
    }

    public static void completeWithResult(Status status, Object result, TaskCompletionSource source) {
        completeTask(status, result, source);
    }

    /** Cancels the scope's job (scope.cancel(cause)); a scope without a job cannot be cancelled. */
    public static void collect(HasSupertype scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.Job job = scope.getSupertype().get(kotlinx.coroutines.Job.Key);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        job.cancel(cause);
    }

    /** A scope over the given context; a new Job is added when the context has none. */
    public static ContextScope create(kotlin.coroutines.CoroutineContext context) {
        return new ContextScope(context.get(kotlinx.coroutines.Job.Key) != null
                ? context : context.plus(kotlinx.coroutines.JobKt.Job(null)));
    }
}
