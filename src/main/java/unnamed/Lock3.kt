package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * The project's mutex: a suspending, non-reentrant lock (a kotlinx Mutex), as a map layer holds it to
 * serialize opening its database and a database connection holds it while acquired.
 */
class Lock3 : Mutex by Mutex()
