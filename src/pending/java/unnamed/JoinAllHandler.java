/*
 * Handles one awaited job's completion for a shared join state. A throwable resumes the waiting
 * continuation with it and disposes the registered disposers; otherwise the job counts as done,
 * and the last one resumes the continuation with every child's completed value.
 */
package unnamed;

import java.util.ArrayList;

public final class JoinAllHandler extends ContinuationImpl2 {
    /**
     * Offset of _disposer$volatile, used for volatile reads through Unsafe.
     */
    public static final long disposerOffset;
    private volatile Object _disposer$volatile;
    public Disposable2 handle;
    public final AwaitAllJobs joinState;
    public final Continuation2 continuation;

    static {
        try {
            // The field name must match the declared field exactly, or class initialisation fails.
            disposerOffset = UnsafeHolder.UNSAFE.objectFieldOffset(JoinAllHandler.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public JoinAllHandler(AwaitAllJobs joinState, Continuation2 continuation) {
        this.joinState = joinState;
        this.continuation = continuation;
    }

    @Override
    public final void onCancellation(Throwable th) {
        Continuation2 continuation2 = this.continuation;
        if (th != null) {
            // A non-null token means this call won the resume; otherwise nothing else happens.
            KeyPrefixInfo resumeToken = continuation2.tryResumeWithException(new ExceptionResult(th, false), null);
            if (resumeToken != null) {
                continuation2.completeResume(resumeToken);
                // A volatile read sees a holder stored by another thread, though it may still be
                // null.
                DisposerHolder2 disposerHolder = (DisposerHolder2) UnsafeHolder.UNSAFE.getObjectVolatile(this, disposerOffset);
                if (disposerHolder != null) {
                    disposerHolder.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        // If the counter stands at 3, three calls take it to 0, and only the third builds the
        // result.
        if (AwaitAllJobs.notCompletedCountUpdater.decrementAndGet(this.joinState) == 0) {
            DeferredValue[] deferreds = joinState.children;
            ArrayList arrayList = new ArrayList(deferreds.length);
            // Results keep the order of the children array.
            for (DeferredValue deferredValue : deferreds) {
                arrayList.add(deferredValue.getCompleted());
            }
            continuation2.resumeWith(arrayList);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it or declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape undeclared.
        throw (T) thrown;
    }
}
