package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Wraps itself with the context's interceptor on first use and keeps that wrapper until release.
 * It is the base of the suspend functions' continuations; built directly, it is the continuation
 * of ContextBuilder.runCoroutine, whose state it holds in result, label, collector and source.
 */
public class InterceptedContinuation2 extends ContinuationContext {
    private transient Continuation<Object> intercepted;

    private final CoroutineContext _context;

    public Object result;
    public int label;
    public AbortingCollector collector;
    public ValueHolder7 source;

    @Override
    public Object invokeSuspend(Object it) {
        this.result = it;
        // Setting the sign bit marks this continuation as resumed, so the state machine reuses it
        // instead of allocating another.
        this.label |= Integer.MIN_VALUE;
        return ContextBuilder.runCoroutine(null, this);
    }

    public InterceptedContinuation2(Continuation3 completion) {
        // A null completion yields a null context, so a later intercepted() call throws
        // NullPointerException.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        return this._context;
    }

    /**
     * The context's ContinuationInterceptor wraps this continuation; without one, the continuation
     * stands for itself. The result is cached and returned unchanged on later calls.
     */
    public final Continuation<Object> intercepted() {
        Continuation<Object> continuationIntercepted = this.intercepted;
        if (continuationIntercepted == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            Continuation<Object> continuation;
            if (interceptor != null) {
                continuation = interceptor.interceptContinuation(this);
            } else {
                continuation = this;
            }
            this.intercepted = continuation;
            return continuation;
        }
        return continuationIntercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuationIntercepted = this.intercepted;
        // Only a wrapper made by intercepted() is handed back to the interceptor; null or self is
        // skipped.
        if (continuationIntercepted != null && continuationIntercepted != this) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            interceptor.releaseInterceptedContinuation(continuationIntercepted);
        }
        // Set even when nothing was intercepted, so a later intercepted() returns THROWING instead
        // of building a new wrapper.
        this.intercepted = EmptyContinuation.THROWING;
    }

    public InterceptedContinuation2(Continuation3 continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }
}
