/*
 * Holds a semaphore that starts with no permits. Each release adds one permit, letting one waiter
 * through or letting the next acquire pass at once.
 */
package unnamed;

import java.util.concurrent.Semaphore;

public final class SemaphoreLock implements Awaitable, Releasable {


	public final Semaphore semaphore;
	public int pendingCount;

	public SemaphoreLock() {
		this.semaphore = new Semaphore(0);
	}

	/** Lets one waiting thread go on. */
	@Override
	public final void release() {
		this.semaphore.release();
	}

}
