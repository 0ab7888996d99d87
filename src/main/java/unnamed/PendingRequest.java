package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * A caller waiting until some bounds are brought into view: boundsProvider gives the bounds now
 * (a Rect2, or null once they are gone), continuation resumes the caller when done.
 */
public final class PendingRequest {
    public final Function0 boundsProvider;
    public final Continuation continuation;

    public PendingRequest(Function0 boundsProvider, Continuation continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }

    /** Resumes the waiting caller. */
    public void complete() {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
