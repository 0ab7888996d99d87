package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/** The dispatchers that the app's background work runs on, handed on from kotlinx.coroutines. */
object DispatcherProvider {

    /** CPU-bound work: Dispatchers.Default. */
    @JvmField
    val default: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /** Blocking I/O such as uploads: Dispatchers.IO. */
    @JvmField
    val shared: CoroutineDispatcher = Dispatchers.IO

    /** An Executor that runs each task on Dispatchers.IO. */
    @JvmStatic
    fun dispatcher(): Executor = Dispatchers.IO.asExecutor()
}
