/*
 * Runs one of several coroutine bodies, chosen by `id`, as a single suspend function object that
 * can be handed to a launcher. `first` and `second` carry that body's inputs untyped, and each
 * branch casts them to the types it needs. Ids 0 to 5 each have their own branch, and any other id
 * waits for the `Job` in `first` and then finishes the `Finisher` in `second`. A wrong cast for
 * the chosen id fails at runtime.
 */
package unnamed

import android.app.Application
import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BackgroundTask(
    var first: Any?,
    val second: Any?,
    val id: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Leaves `first` null, which fits id 1, where `first` is an optional `Job`.
     */
    constructor(second: Any?, id: Byte) : this(null, second, id)

    override suspend fun invoke(scope: CoroutineScope) {
        when (id.toInt()) {
            0 -> {
                val task = first as FlowSource
                // Suspends for one frame from the clock in this coroutine's context before the
                // flow is read.
                FrameClocks.of(coroutineContext).awaitFrame(FrameCallbackAdapter(FrameCallbacks(1), 1))
                // A null flow ends the branch with nothing collected.
                val state = task.flowOrNull()
                if (state != null) {
                    // Never returns: collects until the coroutine is cancelled
                    ObservableImpl.collect(state as ObservableImpl, SinkCollector(second as ValueSink, 0))
                }
            }
            1 -> {
                val it = second as Blinker
                val msgJob = first as Job?
                if (msgJob != null) {
                    msgJob.cancel(null)
                    // Joining waits until the previous job has fully completed, including its
                    // finally blocks, so none of its writes can land after the level is set below.
                    msgJob.join()
                }
                try {
                    it.level.set(1.0f)

                    // Without blinking the level stays at 1 until cancelled
                    if (!it.blinking) awaitCancellation()
                    // Toggle the level every 500 ms
                    while (true) {
                        delay(500L)
                        it.level.set(0.0f)
                        delay(500L)
                        it.level.set(1.0f)
                    }
                } finally {
                    // Runs on cancellation in either phase, so the level always ends at 0.
                    it.level.set(0.0f)
                }
            }
            2 -> {
                // Launched by LifecycleObserverInstaller right after it registered these callbacks.
                val installer = first as LifecycleObserverInstaller
                val callbacks = second as Application.ActivityLifecycleCallbacks
                val settings = installer.dispatcher
                val lifecycleClients = SubscriberRegistry.registeredSubscribers().values
                // If no registered subscriber has data collection enabled, the branch returns
                // early and the callbacks stay registered.
                if (lifecycleClients.none { it.subscriber.isDataCollectionEnabled() }) {
                    Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                    return
                }
                // Resolves both settings sources, in order, before they are read below.
                settings.runSequentially()

                // The first source that has a value decides; enabled by default
                val enabled = settings.ifCloseNewSession.sessionsEnabled()
                    ?: settings.throwSessionsCrash.sessionsEnabled()
                    ?: true
                // For example, if the first source gives null and the second gives false, sessions
                // are disabled. The unregister is skipped when the application context is not an
                // `Application`.
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                    (installer.source.context.applicationContext as? Application)
                        ?.unregisterActivityLifecycleCallbacks(callbacks)
                }
            }
            3 -> {
                val second = second as EventLoopHandler
                try {
                    // Cancellation is checked once per event, and `events.next()` may suspend
                    // between checks.
                    while (scope.coroutineContext.isActive) {
                        val event = second.events.next()
                        val outer = second.units.scale(6.0f)
                        val inner = second.units.scale(1.0f)
                        second.handle(second.target, event, outer, inner)
                    }
                } finally {
                    // Clears `current` on every exit, whether normal, by exception or by
                    // cancellation.
                    second.current = null
                }
            }
            4 -> {
                val it = first as SessionReportController
                val data = second as SessionData

                try {
                    it.sessionStore.clearBackgroundTime()
                } catch (ex: Exception) {
                    ex.message
                    if (it.shouldRefreshSession(data)) {
                        val result = it.sessionFetcher.create(data.sessionDetails)
                        it.localSessionData = SessionData.copy(data, result, null, null, 4)
                        val reporter = it.sessionStore
                        CoroutineScope(reporter.context).launch(block = ReportTask(reporter, result))
                        it.sendReports(result.sessionId, ContinuationState2.FALLBACK)
                    }
                }
            }
            5 -> {
                val throttle = second as QueueConsumer
                // Entry requires a positive pending count, or `check` throws
                // `IllegalStateException`.
                check(((throttle.pending as CounterHolder).count as AtomicInteger).get() > 0)
                // Handle one queued item for each pending request
                do {
                    (throttle.scope as CoroutineScope).coroutineContext.ensureActive()
                    // With a count of 3, three items are handled and the loop stops when the
                    // decrement reaches 0. If `ensureActive` throws on cancellation, the count is
                    // left undecremented.
                    val action = throttle.action as suspend (Any?) -> Any?
                    val item = (throttle.queue as EventQueue<*>).next()
                    action(item)
                } while (((throttle.pending as CounterHolder).count as AtomicInteger).decrementAndGet() != 0)
            }
            else -> {
                (first as Job).join()
                val token = second as Finisher
                token.finish()
            }
        }
    }
}
