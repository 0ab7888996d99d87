/*
 * Runs one of four suspend bodies against an untyped target, chosen by kind. Kind 0 is a files
 * worker job that exports tracks and draws to PNG and then runs a map file step on IO, turning any
 * exception into a logged failure result. Kind 1 does an item model's background work, then
 * reloads after two seconds. Kind 2 refreshes a controller, and other kinds run a pointer handler
 * on its node.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.ListenableWorker
import com.ralbemex.ralbemex.workers.FilesWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class WorkerSuspendLambda2(private val target: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> {
            val worker = target as FilesWorker
            try {
                val tracks = DispatcherProvider.getTracks()
                // An empty list skips its export, but the map file step still runs.
                if (tracks.isNotEmpty())
                    worker.exportTracksToPng(tracks)

                val draws = DispatcherProvider.getDraws()
                if (draws.isNotEmpty())
                    worker.exportDrawsToPng(draws)

                val fileManager = MapFileManager(worker.appContext, 0)
                CoroutineBuilders.withContext(Dispatchers.IO, SwitchableContinuation(fileManager, null, 3))

                ListenableWorker.Result.success()
            } catch (e: Exception) {
                CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "FilesWorker failed")
                ListenableWorker.Result.failure()
            }
        }
        1 -> {
            val model = target as ItemListModel
            withContext(Dispatchers.IO) { model.backgroundWork() }

            delay(2000L)
            model.reloadItems()
            model.updateEmptyState()
            Unit
        }
        2 -> {
            val controller = target as RefreshController
            // A paused controller refreshes synchronously and an active one asynchronously.
            if (!controller.isPaused) controller.refreshAsync()
            else controller.refreshSync()
            Unit
        }
        else -> {
            val node = target as PointerInputNode
            val handler: PointerInputEventHandler = node.eventHandler
            with(handler) { node.invoke() }
            Unit
        }
    }
}
