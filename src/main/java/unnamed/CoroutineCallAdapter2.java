/*
 * Runs an HTTP call as a Kotlin suspend call. The caller's continuation is wrapped in a
 * cancellable holder, a cancel handler holding the call is registered, and the call is enqueued
 * with a listener bound to the holder.
 */
package unnamed;

import okhttp3.Call;

public final class CoroutineCallAdapter2 extends ApiServiceMethod {
    public final TypeBinding2 suspendAdapter;

    public CoroutineCallAdapter2(ServiceMethodData data, Call.Factory callFactory, ValueTransformer transformer, TypeBinding2 suspendAdapter) {
        super(data, callFactory, transformer);
        this.suspendAdapter = suspendAdapter;
    }

    @Override
    public final Object callWith(HttpCall rawBody, Object[] args) {
        HttpCall call = (HttpCall) this.suspendAdapter.read(rawBody);
        // A suspend function called from Java gets its continuation as the final argument.
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) args[args.length - 1];
        try {
            Continuation2 holder = new Continuation2(1, ContinuationInterceptorHelper.intercepted(cont));
            holder.initialize();
            holder.invokeOnCancellation(new JobCancelHandler(call, (byte) 1));
            call.enqueue(new ContinuationTaskListener(holder));
            return holder.getResult();
        } catch (Exception ex) {
            // A failure before or during enqueue resumes the caller with the exception. The method
            // still returns the suspended marker, so the caller waits for that resume instead of
            // taking a value.
            ByteUtils.resumeWithException(ex, cont);
            return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
