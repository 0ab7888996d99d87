/*
 * Runs one of four suspend startup steps for a map groups fragment, chosen by kind. The else
 * branch launches app-scoped startup tasks and then, after two seconds, starts kind 0 on the view
 * lifecycle scope. Kind 2 reruns kind 1 each time the view is STARTED, and kind 1 runs a
 * SwitchableContinuation step whenever location or online map state emits.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralbemex.ralbemex.MyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AppStartupLambda(private val host: MapGroupsFragment, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // updateEmptyState runs again each time the view lifecycle reaches RESUMED.
                host.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    host.updateEmptyState()
                }
            }
            1 -> {
                val app = host.requireActivity().application as MyApp
                // combine emits once both flows have a value, then again whenever either one
                // changes; only the change itself is used, not the pair.
                combine(FlowOps.asFlow(app.locationHolder.locationFlow), FlowOps.asFlow(app.getOnlineMapStore().stateFlow)) { user, download -> user to download }
                    .collect { SwitchableContinuation(host, null, 12.toByte()).invokeSuspend(Unit) }
            }
            2 -> {
                val registry = host.viewLifecycleOwner.lifecycle
                registry.repeatOnLifecycle(Lifecycle.State.STARTED, AppStartupLambda(host, 1))
            }
            else -> {
                val app = host.requireActivity().application as MyApp
                val scope = app.applicationScope
                // Startup task 0 is launched only when the repository's last fetch ended as
                // FAILED, while task 2 is always launched, on IO.
                if (app.getRepository().currentState.fetchStatus == FetchStatus.FAILED) scope.launch { startupTask(app, 0) }
                scope.launch(Dispatchers.IO) { startupTask(app, 2) }
                // Neither task is awaited, so only this fixed two-second pause separates their
                // launch from the first updateEmptyState pass.
                delay(2000L)
                host.viewLifecycleOwner.lifecycleScope.launch(block = AppStartupLambda(host, 0))
            }
        }
    }
}
