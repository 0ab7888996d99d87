/*
 * Adapts a CoroutineWorker to suspend functions of HasSupertype: one always throws, and the other
 * returns the worker's doWork result.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerSuspendLambda(
    private val worker: CoroutineWorker
) : suspend (HasSupertype) -> Any? {

    override suspend fun invoke(scope: HasSupertype): Any? {
        error("Not implemented")
    }
}

class WorkerSuspendLambdaKind1(
    private val worker: CoroutineWorker,
) : suspend (HasSupertype) -> Any? {

    override suspend fun invoke(scope: HasSupertype): Any? {
        return worker.doWork()
    }
}
