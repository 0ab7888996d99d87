package unnamed

/**
 * Something whose shown state follows a value that may change at any time: refreshAsync moves it
 * there over a short animation, refreshSync jumps there at once. While isPaused there is no one to
 * watch an animation, so callers jump instead (WorkerSuspendLambda2 kind 2).
 */
interface RefreshController {
    val isPaused: Boolean

    suspend fun refreshAsync()

    fun refreshSync()
}
