package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The Etomesto screen's view model: the screen state the activity renders, its one-off events
 * (each delivered once, to one collector), the marker load started on resume and the service
 * client (null until the screen has one; no load starts without it).
 */
class EtomestoViewModel : CloseableViewModel() {
    @JvmField val uiState = MutableStateFlow(EtomestoUiState())

    /** The screen state as the activity collects it. */
    val state: StateFlow<EtomestoUiState> get() = uiState

    /** The one-off events; the activity receives each once. */
    @JvmField val events = Channel<Any>(Channel.BUFFERED)

    @JvmField var loadJob: Job? = null

    @JvmField var apiClient: PointsApiClient? = null

    /** The service's sign-in answer: once authorized the screen is completed (its sign-in part hides). */
    fun onSignInResult(authorized: Any?) {
        uiState.value = uiState.value.copy(completed = authorized == true)
    }

    override fun onCleared() {
        events.close()
    }
}
