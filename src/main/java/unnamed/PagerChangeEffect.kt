package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * The journal screen's effect keyed on the pager: when the user moves the pager to another page,
 * sends onEvent a SelectTabEvent for that page's tab. The pager's page is snapshot state, observed
 * through a snapshot flow; only a change of page counts, so a move that follows a tab click (the
 * page then equals the tab in currentTab) sends nothing. kind is the merged lambda's id (11).
 */
class PagerChangeEffect(
    private val pager: MediaPlayer,
    private val onEvent: (Any?) -> Any?,
    private val currentTab: ObservableValue,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { pager.currentIndex }.drop(1).collect { page ->
            val tab = currentTab.value as Tab
            if (page != tab.ordinal && page in Tab.ENTRIES.indices) {
                onEvent(SelectTabEvent(Tab.ENTRIES[page]))
            }
        }
    }
}
