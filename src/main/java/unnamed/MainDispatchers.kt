package unnamed

import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-thread dispatcher, as MainDispatcherLoader loaded it. */
object MainDispatchers {
    @JvmField
    val main: MainCoroutineDispatcher = MainDispatcherLoader.dispatcher
}
