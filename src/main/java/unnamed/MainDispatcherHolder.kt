package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Holds the main-thread dispatcher, loaded once: Dispatchers.Main of kotlinx.coroutines. The
 * callers reach it under several names.
 */
object MainDispatcherHolder {

    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main

    @JvmField
    val main: MainCoroutineDispatcher = dispatcher

    @JvmField
    val MAIN: MainCoroutineDispatcher = dispatcher

    @JvmField
    val instance: MainDispatcherHolder = this
}
