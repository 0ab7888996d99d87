package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body a TrackRequest runs in its scope, picked by kind; the values it captured are the
 * journal's view model and the request's four names. Kind 6 (TrackRequest.load): the track named
 * selectedName changed, so the Tracks tab reloads and that track becomes the selected item.
 */
class TrackRequestBlock(
    private val mapViewModel: MapViewModel3,
    private val selectedName: String,
    private val owner: String,
    private val target: String,
    private val tracks: String,
    private val completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            6 -> {
                mapViewModel.onIntent(TrackChangedEvent(selectedName))
                mapViewModel.onIntent(SelectItem(Tab.TRACKS, selectedName))
                Unit
            }
            else -> throw IllegalArgumentException("Unknown track request: $kind")
        }
    }
}
