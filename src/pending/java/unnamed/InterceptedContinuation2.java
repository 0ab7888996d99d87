package unnamed;

import sun.misc.Unsafe;

/**
 * Wraps itself with the context's interceptor on first use and keeps that wrapper until release.
 * It is the base of the suspend functions' continuations; built directly, it is the continuation
 * of ContextBuilder.runCoroutine, whose state it holds in result, label, collector and source.
 */
public class InterceptedContinuation2 extends ContinuationContext {
    private transient Continuation3<Object> intercepted;

    private final CoroutineContext2 _context;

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
    public CoroutineContext2 getContext() {
        return this._context;
    }

    /**
     * The interceptor is looked up under MODE_DEFAULT. Without one, the continuation stands for
     * itself. The result is cached and returned unchanged on later calls.
     */
    public final Continuation3<Object> intercepted() {
        Continuation3<Object> continuationIntercepted = this.intercepted;
        if (continuationIntercepted == null) {
            CoroutineContextBase interceptor = (CoroutineContextBase) getContext().get(ByteSerializer.MODE_DEFAULT);
            Continuation3 continuation;
            if (interceptor != null) {
                continuation = new DispatchedContinuation2(interceptor, this);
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
        Continuation3<Object> continuationIntercepted = this.intercepted;
        // Only a wrapper made by intercepted() needs releasing; null or self is skipped.
        if (continuationIntercepted != null && continuationIntercepted != this) {
            CoroutineContextExtension coroutineContextExtension = getContext().get(ByteSerializer.MODE_DEFAULT);
            CoroutineContextBase interceptor = (CoroutineContextBase) coroutineContextExtension;
            DispatchedContinuation2 dispatchedContinuation = (DispatchedContinuation2) continuationIntercepted;
            Unsafe unsafe;
            long offset;
            // Spin until no other thread holds the reusable-claimed marker
            do {
                unsafe = UnsafeAccess.UNSAFE;
                offset = DispatchedContinuation2.REUSABLE_OFFSET;
            } while (unsafe.getObjectVolatile(dispatchedContinuation, offset) == CoroutineProcessor.REUSABLE_CLAIMED);
            Object state = unsafe.getObjectVolatile(dispatchedContinuation, offset);
            Continuation2 bo;
            // After the spin, a Continuation2 state is cancelled; any other state is left as is.
            if (state instanceof Continuation2) {
                bo = (Continuation2) state;
            } else {
                bo = null;
            }
            if (bo != null) {
                bo.cancel();
            }
        }
        // Set even when nothing was intercepted, so a later intercepted() returns THROWING instead
        // of building a new wrapper.
        this.intercepted = EmptyContinuation.THROWING;
    }

    public InterceptedContinuation2(Continuation3 continuation, CoroutineContext2 coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }
}
