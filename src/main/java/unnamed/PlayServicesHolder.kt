package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

class PlayServicesHolder(context: Context) : AutoCloseable {
    private val context: Context = context.applicationContext
    private val mutex = Mutex()
    private var cachedService: TaskIdSource? = null
    @Volatile private var closeCount = 0

    suspend fun fetchService(): Any? {
        // The mutex makes concurrent callers share one creation. Later calls reuse cachedService
        // until close() clears it.
        mutex.withLock {
            val service = cachedService ?: run {
                val startCount = closeCount
                val locator = ServiceLocator(context)
                val key = context.applicationContext

                // The base task is created once per locator and shared
                val baseTask = synchronized(locator.lock) {
                    // Under locator.lock, this reuses locator.cachedTask when it is set. Otherwise
                    // it issues the request and stores the task.
                    locator.cachedTask ?: locator.client.request(locator.params)
                        .continueWithTask(DispatchPool, ContinuationAdapter(11.toByte()))
                        .also { locator.cachedTask = it }
                }

                val ts = baseTask.continueWithTask(DispatchPool, ContextContinuation(key, 2.toByte()))
                val created = ts.await() as TaskIdSource
                if (startCount != closeCount) return created.id.also { created.release() }
                cachedService = created
                created
            }
            return service.id
        }
    }

    override fun close() {
        closeCount++
        cachedService?.release()
        cachedService = null
    }

}
