package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * Holds a launched job, so a later caller can wait until that job is done.
 */
class JobHandle(@JvmField val job: Job) {

    /**
     * Suspends until the job completes. A Deferred gives its value (or throws its failure); any
     * other job gives Unit.
     */
    suspend fun awaitResult(): Any? {
        if (job is Deferred<*>) {
            return job.await()
        }
        job.join()
        return Unit
    }
}
