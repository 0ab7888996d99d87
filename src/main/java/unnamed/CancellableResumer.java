package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * A suspended caller that may be resumed in two steps (tryResume, then completeResume with its
 * token) or cancelled.
 */
public interface CancellableResumer extends Continuation {
    void dispatchResult(Object value);

    /** A token for completeResume, or null when the caller was already resumed or cancelled. */
    Object tryResume(Object value, Function3 onCancellation);

    void completeResume(Object token, Function3 onCancellation);

    boolean cancel(Throwable cause);
}
