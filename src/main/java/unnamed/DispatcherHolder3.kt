package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers for blocking work, as kotlinx.coroutines' Dispatchers.IO, and the default one (DEFAULT). */
object DispatcherHolder3 {

    @JvmField
    val dispatcher: BackgroundDispatcher = BackgroundDispatcher.instance

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    /** Where work handed straight on (CoroutineContextBase.dispatchDirect) runs: Dispatchers.Default. */
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
