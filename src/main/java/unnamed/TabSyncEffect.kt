package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The journal screen's effect keyed on the selected tab: moves the pager to the page of
 * state's tab unless it already shows it. kind is the merged lambda's id (17).
 */
class TabSyncEffect(
    private val state: JournalUiState2,
    private val pager: MediaPlayer,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val page = state.selectedTab.ordinal
        if (pager.currentIndex != page) {
            pager.seekTo(page)
        }
    }
}
