/*
 * Suspend helpers that collect the owner's source flows into OwnerCollector; the count variant
 * routes through a RefCollector that holds a fresh ValueRef.
 */
package unnamed

suspend fun launchCoroutineStart(owner: ComposeParcelUtils) {
    with(owner.primarySource) {
        events.upstream.collect(OwnerCollector(owner, 0))
    }
}

suspend fun launchCoroutineCount(owner: ComposeParcelUtils) {
    val viewModel = owner.secondarySource.updates
    val state = ValueRef()
    viewModel.upstream.collect(RefCollector(state, OwnerCollector(owner, 1), 0))
}
