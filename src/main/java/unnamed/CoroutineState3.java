/*
 * Plain mutable record of a continuation, handler, block, scope, lock owner and three status
 * flags, with no behaviour of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineState3 {
    public CoroutineContinuation10 continuation;
    public ParcelableMutableState handler;
    public boolean isCancelled;
    public boolean isDone;
    public boolean isStarted;
    public Object lockedBy;
    public Function2 block;
    public CoroutineContext scope;
}
