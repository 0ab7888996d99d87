/*
 * Lets a blocking call on the constructing thread be interrupted on cancellation without the
 * interrupt leaking past completion. One volatile int, changed only by compare-and-swap, settles
 * the race between onCancellation and cancelAndNotify: whichever moves the state out of 0 first
 * decides the outcome. If cancellation wins, cancelAndNotify waits for the interrupt to finish and
 * then clears it.
 */
package unnamed;

import sun.misc.Unsafe;

// State: 0 running, 1 finished, 2 interrupting, 3 interrupted.
public final class SafeCancellableJob extends ContinuationImpl2 {
   public static final long STATE_OFFSET;
   /**
    * Captured at construction, so the job must be created on the thread that later runs the work.
    */
   public final Thread thread = Thread.currentThread();
   private volatile int _state$volatile;
   /**
    * Run by cancelAndNotify only when it wins the 0 to 1 transition. It may be null.
    */
   public VoidAction handle;


	@Override
	public final boolean isScoped() {
		return true;
	}

	@Override
	public final void onCancellation(Throwable cause) {
		Unsafe unsafe;
		long offset;
	   while (true) {
		   unsafe = UnsafeHolder.UNSAFE;
		   offset = STATE_OFFSET;
		   int oldState = unsafe.getIntVolatile(this, offset);
		   switch (oldState) {
		      case 0:
		         // Moving to 2 before interrupting marks the interrupt as in progress. State 3 is
		         // published only after interrupt() has returned.
		         if (unsafe.compareAndSwapInt(this, STATE_OFFSET, oldState, 2)) {
		            this.thread.interrupt();
					unsafe.putIntVolatile(this, offset, 3);
		            return;
		         }
		         break;
		      case 1:
		      // Finished, or cancellation already under way or done: nothing more to do.
		      case 2:
		      case 3:
		         return;
		      default:
		         illegalState(oldState);
		         throw null;
		   }
	   }
	}

	public final void cancelAndNotify() {
	   while (true) {
		   Unsafe unsafe = UnsafeHolder.UNSAFE;
		   long offset = STATE_OFFSET;
		   int oldState = unsafe.getIntVolatile(this, offset);
		   switch (oldState) {
		      case 0:
		         if (unsafe.compareAndSwapInt(this, offset, oldState, 1)) {
		            VoidAction handle = this.handle;
		            if (handle != null) {
		               handle.run();
		            }
		            return;
		         }
		         break;
		      // While an interrupt is in progress, loop until the state reaches 3, so the flag is
		      // not cleared before it is set.
		      case 2:
		         break;
		      case 3:
			     // Clears the calling thread's interrupt status left by the cancellation.
			     Thread.interrupted();
		         return;
		      default:
		         illegalState(oldState);
		         throw null;
		   }
	   }
	}

	public static void illegalState(int state) {
		throw new IllegalStateException(("Illegal state " + state).toString());
	}

	static {
		try {
			// The offset is found by field name, so renaming _state$volatile makes class
			// initialization fail.
			STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(SafeCancellableJob.class.getDeclaredField("_state$volatile"));
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets checked exceptions escape undeclared. The return type only
		// lets callers write throw rethrow(e).
		throw (T) thrown;
	}
}
