package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Finding the undispatched coroutine that a resume runs under, so that it can restore the thread
 * context the resume installs.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /**
     * The nearest ThreadLocalCoroutine among the callers of continuation, which then saves context
     * and oldValue to restore later. Null when continuation keeps no caller frames, when its
     * context has no CoroutineElement (so no undispatched coroutine can be among them), or when
     * none is found.
     */
    public static ThreadLocalCoroutine updateUndispatchedCompletion(Continuation3 continuation, CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        if (context.get(CoroutineElement.INSTANCE) == null) {
            return null;
        }
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        while (true) {
            frame = frame.getCallerFrame();
            if (frame == null) {
                return null;
            }
            if (frame instanceof ThreadLocalCoroutine) {
                ThreadLocalCoroutine completion = (ThreadLocalCoroutine) frame;
                completion.setThreadLocal(context, oldValue);
                return completion;
            }
        }
    }
}
