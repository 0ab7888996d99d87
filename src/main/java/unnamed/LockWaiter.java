package unnamed;

/**
 * A coroutine queued on a kotlinx Mutex (MutexImpl's waiter with its lock owner). DispatchFunction1's
 * kind-22 constructor (unlock on cancellation) is typed with it and keeps only the mutex.
 */
public final class LockWaiter {
}
