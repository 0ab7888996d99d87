/*
 * Service method that runs an adapted call as a suspend function. The caller's continuation is the
 * last argument, and isNullable chooses which suspend helper awaits the adapted call.
 */
package unnamed;

import okhttp3.Call;

public final class SuspendCallAdapter extends ApiServiceMethod {
   public final TypeBinding2 callAdapter;
   public final boolean isNullable;


   public SuspendCallAdapter(ServiceMethodData requestFactory, Call.Factory callFactory, ValueTransformer responseConverter, TypeBinding2 callAdapter, boolean isNullable) {
      super(requestFactory, callFactory, responseConverter);
      this.callAdapter = callAdapter;
      this.isNullable = isNullable;
   }

   @Override
   public final Object callWith(HttpCall call, Object[] args) {
      HttpCall httpCall = (HttpCall)this.callAdapter.read(call);
      // A suspend function receives its continuation as its final argument, so args must be
      // non-empty.
      Continuation3 continuation = (Continuation3)args[args.length - 1];

      try {
    	  if (this.isNullable) {
              return ByteUtils.suspendUntilFrame(httpCall, continuation);
           }
          return ByteUtils.suspendCancellable(httpCall, continuation);
      } catch (VirtualMachineError | ThreadDeath | LinkageError e) {
         throw e;
      } catch (Throwable e) {
         ByteUtils.resumeWithException(e, continuation);
         return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
   }
}
