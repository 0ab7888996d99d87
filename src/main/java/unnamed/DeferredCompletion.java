/*
 * Completion callback that passes a finished BoolDelegate's outcome into a ResultFuture. A null
 * cause sets the future to the delegate's completed value. A CancellationException marks the owner
 * completed and cancels its completer's future. Any other throwable becomes the future's
 * exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredCompletion extends AbstractFunction implements Function1 {
    public final ResultFuture owner;
    public final BoolDelegate deferred;

    public DeferredCompletion(ResultFuture completionCoroutine, BoolDelegate bd) {
        super(1);
        this.owner = completionCoroutine;
        this.deferred = bd;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable th = (Throwable) object;
        ResultFuture completionCoroutine = this.owner;
        if (th != null) {
            if (th instanceof CancellationException) {
                completionCoroutine.completed = true;
                ResultHolder cancellableContinuationImpl = completionCoroutine.completer;
                if (cancellableContinuationImpl != null) {
                    // The owner's tag, completer and pendingFuture are cleared only when
                    // cancel(true) reports success; if that future had already finished, they stay
                    // set.
                    if (cancellableContinuationImpl.future.cancel(true)) {
                        completionCoroutine.tag = null;
                        completionCoroutine.completer = null;
                        completionCoroutine.pendingFuture = null;
                    }
                }
            } else {
                completionCoroutine.setException(th);
            }
        } else {
            completionCoroutine.set(this.deferred.getCompleted());
        }
        return Unit.INSTANCE;
    }
}
