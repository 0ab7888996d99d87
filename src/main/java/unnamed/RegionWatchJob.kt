package unnamed

class RegionWatchJob(
    val holder: LocationReceiver,
    completion: Continuation3<Any?>?,
    val mode: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (mode.toInt()) {
            0 -> holder.store.delegate.collect { holder.locationPipeline.process(it as android.location.Location) }
            // Restarts the collection above whenever the lifecycle reaches RESUMED
            else -> LifecycleTasks.repeatOnLifecycle(holder.dispatcher.lifecycle, LifecycleState.RESUMED) {
                // The inner job runs with mode 0 so it collects the location flow and does not start
                // another lifecycle watch.
                RegionWatchJob(holder, null, 0).invoke(this)
            }
        }
    }
}
