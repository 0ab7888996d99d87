package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers for blocking work, as kotlinx.coroutines' Dispatchers.IO. */
object DispatcherHolder3 {

    @JvmField
    val dispatcher: BackgroundDispatcher = BackgroundDispatcher.instance

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
