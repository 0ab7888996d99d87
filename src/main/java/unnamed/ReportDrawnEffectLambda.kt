package unnamed

import androidx.activity.FullyDrawnReporter
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * The effect of HeatmapUtils.reportDrawnWhen: while the composition is in place it holds the
 * reporter open (addReporter) until the condition reads true, re-checking it whenever the state
 * it read changes; leaving the composition releases the hold.
 */
class ReportDrawnEffectLambda(
    @JvmField val reporter: FullyDrawnReporter,
    @JvmField val condition: () -> Boolean,
    @JvmField val mode: Byte,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (reporter.isFullyDrawnReported) {
            return scope.onDispose {}
        }
        val holder = DrawnHold(reporter, condition)
        return scope.onDispose { holder.release() }
    }

    private class DrawnHold(val reporter: FullyDrawnReporter, val condition: () -> Boolean) {
        private val observer = SnapshotStateObserver { it() }
        private var released = false
        private val onChanged: (() -> Boolean) -> Unit = { check() }

        init {
            reporter.addReporter()
            if (!reporter.isFullyDrawnReported) {
                observer.start()
                check()
            } else {
                release()
            }
        }

        private fun check() {
            if (released) return
            var ready = false
            observer.observeReads(condition, onChanged) { ready = condition() }
            if (ready) release()
        }

        fun release() {
            if (released) return
            released = true
            observer.clear(condition)
            observer.stop()
            if (!reporter.isFullyDrawnReported) {
                reporter.removeReporter()
            }
        }
    }
}
