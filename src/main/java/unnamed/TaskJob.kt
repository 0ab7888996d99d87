package unnamed

/** A coroutine's Job under the name the code uses: cancelled with cancel(null), joined, read from a context. */
typealias TaskJob = kotlinx.coroutines.Job
