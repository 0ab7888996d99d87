/*
 * Runs one location job on a LocationController, chosen by labelId. Label 0 waits 15 seconds,
 * clears the pending value, resets the location and reports any degraded location as DEGRADED.
 * Labels 1 and 3 collect two of the tracker's flows into a LocationCallbackAdapter. The remaining
 * labels rerun label 1 or 3 each time the lifecycle reaches STARTED.
 */
package unnamed

class LocationFetchTask(
    private val manager: LocationController,
    private val labelId: Byte
) {
    suspend fun run() {
        // The Byte is widened first, so negative values fall into the last branch along with 4
        // through 127.
        when (labelId.toInt()) {
            0 -> {
                kotlinx.coroutines.delay(15000L)
                manager.pendingValue = null
                manager.resetLocation()
                val degraded = manager.degradedLocation
                if (degraded != null) {
                    val location = degraded.getLocation()
                    manager.report(
                        degraded.getReportedAccuracyMeters(),
                        HealthStatus.DEGRADED, location
                    )
                }
                // Cleared whether or not it was null, so a later run of this branch does not
                // report the same location again.
                manager.degradedLocation = null
            }
            1 -> {
                val flow = manager.tracker.eventSender as DelegatingFlowCollector
                flow.delegate.collect(
                    LocationCallbackAdapter(
                        manager,
                        0
                    )
                )
            }
            2 -> {
                // Label 2 runs the label 1 collection under the lifecycle, while every other
                // unmatched label runs label 3.
                LifecycleTasks.repeatOnLifecycle(
                    manager.lifecycleOwner.lifecycle,
                    LifecycleState.STARTED
                ) {
                    LocationFetchTask(manager, 1).run()
                }
            }
            3 -> {
                val flow = manager.tracker.stateFlow as ChannelBackedFlow
                flow.collect(LocationCallbackAdapter(manager, 1))
            }
            else -> {
                LifecycleTasks.repeatOnLifecycle(
                    manager.lifecycleOwner.lifecycle,
                    LifecycleState.STARTED
                ) {
                    LocationFetchTask(manager, 3).run()
                }
            }
        }
    }
}
