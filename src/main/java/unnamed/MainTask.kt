package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread step of the local maps fragment, run through CoroutineBuilders.withContext. Mode 7
 * follows a rescan: the list shows the app's local maps again and the refresh indicator stops.
 * Nothing is touched once the fragment's view is gone.
 */
class MainTask(
    private val fragment: LocalMapsFragment,
    private val completion: Continuation<Any?>?,
    private val mode: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val binding = fragment.mBinding ?: return Unit
        fragment.mMapList.clear()
        fragment.mMapList.addAll(fragment.loadState.localMaps)
        fragment.adapter.notifyDataSetChanged()
        binding.swipeRefresh.setRefreshing(false)
        fragment.updateEmptyState()
        return Unit
    }
}
