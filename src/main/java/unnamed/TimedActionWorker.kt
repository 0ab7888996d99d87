package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class TimedActionWorker {

    suspend fun runTimer(owner: ExtractionPipeline, value: Float, callback: AnimationSpecFactory) {
        val tracker = owner.tracker as Repository
        tracker.animateTo(value, callback)
    }

    /**
     * The scale is read once, before the loop. Each pass waits for one frame from this coroutine's
     * frame clock.
     */
    suspend fun loop(scope: CoroutineScope, listener: FrameListener) {
        val scale = FrameTiming.durationScale(scope.coroutineContext)
        // Deliver a frame to the listener until the scope is cancelled
        while (scope.isActive) {
            val observer = FrameTick(listener, scale)
            FrameClocks.of(coroutineContext).awaitFrame(observer)
        }
    }

}
