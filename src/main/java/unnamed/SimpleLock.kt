package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A coroutine mutex that Java code can create with `new SimpleLock()`: lock, unlock, isLocked and
 * withLock are kotlinx.coroutines' own Mutex.
 */
class SimpleLock : Mutex by Mutex()
