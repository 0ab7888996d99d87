/*
 * Saves and restores per-thread state for a coroutine context by folding over its elements.
 * updateThreadContext returns an old-state value that must later go, with the same context, to
 * restoreThreadContext. The three SemanticsMerger constants are passed to fold, and
 * NO_THREAD_ELEMENTS_MARKER marks a context that has no thread elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ThreadContextUtils {
    public static final KeyPrefixInfo NO_THREAD_ELEMENTS_MARKER = new KeyPrefixInfo("NO_THREAD_ELEMENTS", (byte) 10);
    public static final SemanticsMerger THREAD_ELEMENTS_COUNT_KEY = new SemanticsMerger((byte) 11);
    public static final SemanticsMerger UPDATE_STATE_KEY = new SemanticsMerger((byte) 12);
    public static final SemanticsMerger RESTORE_KEY = new SemanticsMerger((byte) 13);

    public static final void restoreThreadContext(CoroutineContext coroutineContext, Object oldState) {
        // The marker means the update saved nothing, so there is nothing to put back.
        if (oldState == NO_THREAD_ELEMENTS_MARKER) {
            return;
        }
        if (oldState instanceof ThreadElementsHolder) {
            ((ThreadElementsHolder) oldState).restore(coroutineContext);
            return;
        }
        // Otherwise one saved value goes back to the ValueHolder10 that the fold with
        // UPDATE_STATE_KEY returns; getClass throws NullPointerException if that fold yields null.
        Object fold = coroutineContext.fold(null, UPDATE_STATE_KEY);
        fold.getClass();
        ((ValueHolder10) fold).setValue(oldState);
    }

    public static final Object countThreadElements(CoroutineContext coroutineContext) {
        Object fold = coroutineContext.fold(0, THREAD_ELEMENTS_COUNT_KEY);
        fold.getClass();
        return fold;
    }

    public static final Object updateThreadContext(CoroutineContext coroutineContext, Object obj) {
        // obj may be a count computed earlier by countThreadElements; null makes it count now.
        if (obj == null) {
            obj = countThreadElements(coroutineContext);
        }
        if (obj == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS_MARKER;
        }
        if (obj instanceof Integer) {
            // A nonzero count folds the context into a ThreadElementsHolder sized to that count,
            // and the fold's result is returned as the saved state.
            return coroutineContext.fold(new ThreadElementsHolder(((Number) obj).intValue(), coroutineContext), RESTORE_KEY);
        }
        // Any other obj is taken as a ValueHolder10, and its current value is returned as the
        // saved state.
        return ((ValueHolder10) obj).getValue();
    }
}
