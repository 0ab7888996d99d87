package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The journal screen's effect keyed on the pager: when the user moves the pager to another page,
 * sends onEvent a SelectTabEvent for that page's tab. The pager's page is a plain field, so it is
 * read once a frame; only a change of page counts, so a move that follows a tab click (the page
 * then equals the tab in currentTab) sends nothing. kind is the merged lambda's id (11).
 */
class PagerChangeEffect(
    private val pager: MediaPlayer,
    private val onEvent: (Any?) -> Any?,
    private val currentTab: ObservableValue,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var lastPage = pager.currentIndex
        while (true) {
            withFrameNanos { }
            val page = pager.currentIndex
            if (page == lastPage) {
                continue
            }
            lastPage = page
            val tab = currentTab.value as Tab
            if (page != tab.ordinal && page in Tab.ENTRIES.indices) {
                onEvent(SelectTabEvent(Tab.ENTRIES[page]))
            }
        }
    }
}
