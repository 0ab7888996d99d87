package unnamed

class RegionWatchJob(
    val holder: RegionPolicyHolder,
    completion: Continuation3<Any?>?,
    val mode: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (mode.toInt()) {
            0 -> holder.regionState.flow.collect(RegionCollector(holder.listener, 0))
            // Restarts the collection above whenever the lifecycle reaches RESUMED
            else -> LifecycleTasks.repeatOnLifecycle(holder.lifecycle, LifecycleState.RESUMED) {
                // The inner job runs with mode 0 so it collects the region flow and does not start
                // another lifecycle watch.
                RegionWatchJob(holder, null, 0).invoke(this)
            }
        }
    }
}
