/*
 * Coroutine that forwards its outcome to a delegate continuation: afterResume resumes the delegate
 * directly with the unwrapped result, while afterCompletion resumes its intercepted form through
 * DispatchedCoroutines.resumeCancellableWith. The delegate also serves as the caller frame when it
 * is a CoroutineStackFrame.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class InterceptedContinuation extends AbstractCoroutine implements CoroutineStackFrame {

    public final Continuation3 delegate;

    public InterceptedContinuation(Continuation3 delegate, CoroutineContext context) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final boolean isResumable() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    @Override
    public void afterResume(Object result) {
        Object unwrappedResult = CoreUtils.unwrapValue(result);
        delegate.resumeWith(unwrappedResult);
    }

    public void prepare() {}

    @Override
    public void afterCompletion(Object result) {
        DispatchedCoroutines.resumeCancellableWith(ContinuationInterceptorHelper.intercepted(delegate), CoreUtils.unwrapValue(result));
    }

}
