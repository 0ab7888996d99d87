package unnamed

import androidx.work.CoroutineWorker

class WorkerSuspendLambda(
    private val worker: CoroutineWorker
) : suspend (LaunchScope) -> Any? {

    override suspend fun invoke(scope: LaunchScope): Any? {
        error("Not implemented")
    }
}

class WorkerSuspendLambdaKind1(
    private val worker: CoroutineWorker,
) : suspend (LaunchScope) -> Any? {

    /**
     * Returns the worker's doWork result unchanged.
     */
    override suspend fun invoke(scope: LaunchScope): Any? {
        return worker.doWork()
    }
}
