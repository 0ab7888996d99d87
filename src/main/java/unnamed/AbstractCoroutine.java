/*
 * Base for a coroutine that acts as its own continuation and tracks its own completion. It
 * attaches to the parent found in the incoming context and publishes a context that includes
 * itself. Every resumption goes through tryComplete, and onCompletion splits final results into
 * the overridable onFailure and onSuccess hooks. start launches a two-argument block against a
 * receiver in one of four ways chosen by the mode's ordinal, and a failure while launching is
 * delivered through resumeWith as well.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.DispatchException;

public abstract class AbstractCoroutine extends CompletionSuperclass implements Continuation3, HasSupertype {
    public final CoroutineContext context;

    @Override
    public String describe() {
        return super.describe();
    }

    public void onFailure(Throwable th, boolean z) {
    }

    public void onSuccess(Object obj) {
    }

    public AbstractCoroutine(CoroutineContext coroutineContext, boolean z) {
        super(z);
        // Looks up the element stored under the RealmTransport.STRING_TAG key and attaches it as
        // parent through the base class; it is cast to Deferred4, so a different element type
        // under that key fails here.
        attachParent((Deferred4) coroutineContext.get(RealmTransport.STRING_TAG));
        this.context = coroutineContext.plus(this);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getSupertype() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed result is rewrapped as an ExceptionResult with its flag false, the form
        // onCompletion checks for; successful values pass through unchanged.
        Throwable failure = ResultUtils.exceptionOrNull(obj);
        if (failure != null) {
            obj = new ExceptionResult(failure, false);
        }
        Object state = tryComplete(obj);
        // PENDING means tryComplete did not reach a final state, so afterResume runs only when it
        // did.
        if (state != CompletionMarkers.PENDING) {
            afterResume(state);
        }
    }

    @Override
    public final void onCompletion(Object obj) {
        if (obj instanceof ExceptionResult) {
            ExceptionResult result = (ExceptionResult) obj;
            onFailure(result.exception, result.success);
            return;
        }
        onSuccess(obj);
    }

    @Override
    public final void handleCompletionException(CompletionHandlerException completionHandlerException) {
        ComposeParcelUtils.handleCoroutineException(this.context, completionHandlerException);
    }

    @Override
    public final String cancellationMessage() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    public final void start(StartMode startMode, AbstractCoroutine receiver, Function2 function2) {
        // Ordinal 0 creates, intercepts and resumes the block cancellably; 1 does nothing; 2
        // creates, intercepts and resumes it plainly; 3 runs it at once on the calling thread; any
        // other value reaches Failures.noMatch.
        int ordinal = startMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Failures.noMatch();
                        return;
                    }
                    Object obj;
                    try {
                        CoroutineContext continuation3 = this.context;
                        // The thread context is swapped in for the direct call and restored in
                        // finally, even if the block throws.
                        Object updateThreadContext = ThreadContextUtils.updateThreadContext(continuation3, null);
                        try {
                            if (!(function2 instanceof ContinuationContext)) {
                                obj = ContinuationInterceptorHelper.invokeDirect(function2, receiver, this);
                            } else {
                                PlatformUtils.checkFunctionArity(2, function2);
                                obj = function2.invoke(receiver, this);
                            }
                        } finally {
                            ThreadContextUtils.restoreThreadContext(continuation3, updateThreadContext);
                        }
                    } catch (Throwable th) {
                        Throwable cause = th;
                        if (cause instanceof DispatchException) {
                            cause = ((DispatchException) cause).getCause();
                        }
                        resumeWith(new Failure3(cause));
                        return;
                    }
                    // A suspended block later completes through this coroutine's own resumeWith,
                    // so only an immediate value is passed on now.
                    if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        resumeWith(obj);
                    }
                    return;
                }
                ContinuationInterceptorHelper.intercepted(ContinuationInterceptorHelper.create(receiver, this, function2)).resumeWith(Unit.INSTANCE);
            }
            return;
        }
        try {
            DispatchedCoroutines.resumeCancellable(ContinuationInterceptorHelper.intercepted(ContinuationInterceptorHelper.create(receiver, this, function2)), Unit.INSTANCE);
        } catch (Throwable th) {
            // A DispatchException is unwrapped so the coroutine fails with the underlying cause,
            // which is then rethrown unchecked to the caller; for ordinal 3 the failure is only
            // recorded.
            Throwable cause = th;
            if (cause instanceof DispatchException) {
                cause = ((DispatchException) cause).getCause();
            }
            resumeWith(new Failure3(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
