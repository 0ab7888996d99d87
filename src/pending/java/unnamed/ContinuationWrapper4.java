/*
 * Adapts a Continuation2 delegate for an OwnedMutex. Context lookup, resumption, cancellation and
 * status calls go straight to the delegate. Both resume paths also clear the mutex's owner field
 * through OWNER_UPDATER.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContinuationWrapper4 implements CancellableResumer, StatusCallback2 {
   public final OwnedMutex owner;
   public final Continuation2 delegate;

   public ContinuationWrapper4(OwnedMutex owner, Continuation2 delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void dispatchResult(Object value) {
      Continuation2 delegate = this.delegate;
      delegate.completeResume(value);
   }

   @Override
   public final void resumeWith(Object result) {
      Continuation2 delegate = this.delegate;
      delegate.resumeWith(result);
   }

   /**
    * The value must be a Unit (or null), or the cast throws. A Repository2 built over the owner
    * and this wrapper goes to the delegate as its handler. The owner is cleared only when a
    * non-null token shows the resume succeeded.
    */
   @Override
   public final Object tryResume(Object value, Function3 onCancellation) {
      Unit unit = (Unit) value;
      OwnedMutex owner = this.owner;
      Repository2 pool = new Repository2(owner, this, (byte) 4);
      Object token = this.delegate.tryResume(unit, pool);
      if (token != null) {
         OwnedMutex.OWNER_UPDATER.set(owner, null);
      }

      return token;
   }

   @Override
   public final void completeResume(Object token, Function3 onCancellation) {
      Unit unit = (Unit) token;
      AtomicReferenceFieldUpdater ownerUpdater = OwnedMutex.OWNER_UPDATER;
      OwnedMutex owner = this.owner;
      // The owner is reset before the delegate resumes. The delegate keeps its own resumeMode and
      // gets an adapter around OwnerResetCallback.
      ownerUpdater.set(owner, null);
      OwnerResetCallback callback = new OwnerResetCallback(owner, this);
      Continuation2 delegate = this.delegate;
      delegate.resumeWithMode(unit, delegate.resumeMode, new CallbackAdapter(callback, (byte) 0));
   }

   @Override
   public final boolean cancel(Throwable cause) {
      return this.delegate.cancel(cause);
   }

   @Override
   public final void onStatus(ErrorResult vb, int status) {
      this.delegate.onStatus(vb, status);
   }
}
