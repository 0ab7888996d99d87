/*
 * Coroutine job that fronts a channel delegate. Completion and cancellation of the job are pushed
 * into the delegate, while receive, iterate, state, scope and conversion calls go straight to it.
 * Success finishes the delegate with a null cause. Failure closes it with the exception and
 * reports the error to the context only when the close was refused and nobody handled it.
 * registerHandler installs a single close handler on the delegate by compare-and-swap on the
 * delegate's handler slot.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.coroutines.JobCancellationException;

import sun.misc.Unsafe;

public final class JobDeferred extends AbstractCoroutine implements ValueChannel, ValueConverter3, Channel {
   /**
    * Every read and close in this class goes through this delegate; it is also what getSource
    * returns.
    */
   public final CompletionHandler delegate;

   /** The producer's elements are read from the channel it writes into. */
   @Override
   public final kotlinx.coroutines.channels.ReceiveChannel<Object> getSource() {
      return this.delegate;
   }


   public JobDeferred(kotlin.coroutines.CoroutineContext context, CompletionHandler delegate) {
      super(context, true);
      this.delegate = delegate;
   }

   @Override
   public final void onSuccess(Object result) {
      // The cast only asserts the result is Unit; the delegate is then finished with a null cause.
      Unit unit = (Unit)result;
      this.delegate.finish(null);
   }

	public final void cancelInternal(CancellationException cause) {
	      // Builds a CancellationException tied to this job, closes the delegate with it, and then
	      // hands it to the job's own cancellation.
	      CancellationException exception = KotlinxJobs.toCancellationException(this, cause);
	      this.delegate.closeWith(exception, true);
	      this.isCancellation(exception);
	   }

	@Override
	public final void cancel(CancellationException cause) {
	      // An already-cancelled job does nothing. A null cause is replaced by a default built
	      // from cancellationMessage().
	      if (!this.isCancelled()) {
	         this.cancelInternal(cause == null ? CoroutineUtils.cancellationOf(this.cancellationMessage(), null) : cause);
	      }
	   }

	@Override
	public final void onFailure(Throwable exception, boolean handled) {
	      // A false result means the delegate did not take this exception. Only then, and only if
	      // unhandled, is it reported to the coroutine context's exception handler.
	      if (!this.delegate.closeWith(exception, false)) {
	         if (!handled) {
	        	 ComposeParcelUtils.handleCoroutineException(this.context, exception);
	         }
	      }

	   }

	// Installs a close handler on the delegate, or runs it at once if the delegate is already closed.
	public final void registerHandler(kotlin.jvm.functions.Function1 eventHandler) {
	      CompletionHandler delegate = this.delegate;
	      long offset = CompletionHandler.CLOSE_HANDLER_OFFSET;
	      Unsafe unsafe;
	      // Tries to swap the empty slot for the handler, retrying only while the slot still reads
	      // null. A lost race falls through to inspect whatever value won.
	      do {
	         unsafe = UnsafeHolder.UNSAFE;
	         if (unsafe.compareAndSwapObject(delegate, CompletionHandler.CLOSE_HANDLER_OFFSET, null, eventHandler)) {
	            return;
	         }
	      } while (unsafe.getObjectVolatile(delegate, offset) == null);
	      Object current;
	      // CLOSE_HANDLER_CLOSED means the delegate closed before any handler arrived. Swapping it
	      // to INVOKED claims the single right to run this handler at once with the close cause. A
	      // failed swap retries while the marker is still CLOSED.
	      while (true) {
	         current = UnsafeHolder.UNSAFE.getObjectVolatile(delegate, offset);
	         KeyPrefixInfo closedMarker = ChannelMarkers.CLOSE_HANDLER_CLOSED;
	         if (current != closedMarker) {
	            break;
	         }
	         KeyPrefixInfo invokedMarker = ChannelMarkers.CLOSE_HANDLER_INVOKED;
	         Unsafe swapUnsafe;
	         do {
	            swapUnsafe = UnsafeHolder.UNSAFE;
	            if (swapUnsafe.compareAndSwapObject(delegate, CompletionHandler.CLOSE_HANDLER_OFFSET, closedMarker, invokedMarker)) {
	               eventHandler.invoke(delegate.getCloseCause());
	               return;
	            }
	         } while (swapUnsafe.getObjectVolatile(delegate, offset) == closedMarker);
	      }
	      // Any other slot value means a handler is already present. INVOKED means it has already
	      // run; anything else is a live handler. Both cases go to an error helper.
	      if (current == ChannelMarkers.CLOSE_HANDLER_INVOKED) {
	         Errors.fail("Another handler was already registered and successfully invoked");
	         return;
	      }
	      ErrorMessages.failWithValue(current, "Another handler is already registered: ");
	   }

	@Override
	public final EventIterator iterator() {
	      return new EventIterator(this.delegate.iterator());
	   }

	@Override
	public final Object receive(Continuation2 continuation) {
	      return this.delegate.receive(continuation);
	   }

	@Override
	public final Object receiveResult(Continuation3 frame) {
	      return CompletionHandler.receiveFrom(this.delegate, frame);
	   }

	@Override
	public final Object convert(Object enclosingBlock) {
	      return this.delegate.convert(enclosingBlock);
	   }

	@Override
	public final Object getState() {
	      return this.delegate.getState();
	   }

	@Override
	public final Object getScope() {
	      return this.delegate.getScope();
	   }

	@Override
	public final Object convertWith(Continuation3 continuation, Object instance) {
	      return this.delegate.convertWith(continuation, instance);
	   }

	/**
	 * Closes the delegate with the exception without cancelling the job, and returns closeWith's
	 * boolean.
	 */
	public final boolean tryCompleteExceptionally(Throwable exception) {
	      return this.delegate.closeWith(exception, false);
	   }
}
