package unnamed

import android.net.ConnectivityManager
import androidx.work.Constraints
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The network-request constraint of API 28 and up: met while the default network satisfies the
 * work's NetworkRequest, as the shared default-network callback (NetworkStateMonitor) reports it.
 * When no state arrives within a second the constraint counts as not met (reason 7, connectivity).
 */
class ConnectivityManagerController(@JvmField val connectivityManager: ConnectivityManager) : ResultFactory2 {

    override fun accepts(workSpec: WorkSpec): Boolean = workSpec.constraints.requiredNetworkRequest != null

    override fun create(workRequest: Constraints): CallbackFlowBuilder<*> {
        val block: suspend ProducerScope<Any?>.() -> Unit = {
            val request = workRequest.requiredNetworkRequest
            if (request == null) {
                channel.close()
            } else {
                val timeout = launch {
                    delay(1000L)
                    trySend(ConstraintsNotMet(7))
                }
                val callback = StateCallback(this, timeout)
                synchronized(NetworkStateMonitor.lock) {
                    val first = NetworkStateMonitor.callbacks.isEmpty()
                    NetworkStateMonitor.callbacks[callback] = request
                    // The shared callback is registered for the first listener only.
                    if (first) {
                        connectivityManager.registerDefaultNetworkCallback(NetworkStateMonitor.instance)
                    }
                }
                // Unregisters through the shared callback's removal (ActionDispatcher kind 20).
                awaitClose { ActionDispatcher(callback, connectivityManager, 20.toByte()).invoke() }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return AppPaths.createSharedFlow(block as Function2<Any?, Any?, Any?>)
    }

    /** A state from the shared callback: the timeout is dropped and the state sent into the flow. */
    class StateCallback(@JvmField val scope: ProducerScope<Any?>, @JvmField val timeout: Job) : FunctionAdapter2(scope, timeout, 0.toByte()) {
        override fun invoke(arg: Any?): Any? {
            timeout.cancel(null)
            scope.trySend(arg)
            return kotlin.Unit
        }
    }
}
