package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;

/**
 * The block is wrapped in an unintercepted continuation when the handle is built and only
 * dispatched when runLaunchedBlock runs.
 */
public final class CoroutineRunner2 extends CoroutineHandle {
    public final Continuation continuation;
    @Override
    public final void runLaunchedBlock() {
        try {
            Continuation continuation = this.continuation;
            try {
                DispatchedCoroutines.resumeCancellable(ContinuationInterceptorHelper.intercepted(continuation), Unit.INSTANCE);
                return;
            } catch (Throwable e) {
                Throwable cause = e;
                // A DispatchException is unwrapped, so the error recorded and rethrown is the
                // dispatcher's own cause.
                if (cause instanceof DispatchException) {
                    cause = ((DispatchException) cause).getCause();
                }
                // The coroutine is completed with the failure before rethrowing, so anything
                // waiting on it sees the error too.
                this.resumeWith(new Failure3(cause));
                throw cause;
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables leave runLaunchedBlock unchanged and undeclared.
            throw sneakyThrow(undeclared);
        }
    }
    public CoroutineRunner2(kotlin.coroutines.CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.continuation = ContinuationInterceptorHelper.createUnintercepted(this, this, block);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
