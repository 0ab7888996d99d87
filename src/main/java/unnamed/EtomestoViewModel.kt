package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralbemex.ralbemex.MyApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The Etomesto screen's view model: the screen state the activity renders, its one-off events
 * (each delivered once, to one collector), the marker load started on resume and the service
 * client (built on the app's shared HTTP client; null without one, and then no load starts).
 */
class EtomestoViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField val uiState = MutableStateFlow(EtomestoUiState())

    /** The screen state as the activity collects it. */
    val state: StateFlow<EtomestoUiState> get() = uiState

    /** The one-off events; the activity receives each once (the Java senders offer through convert). */
    @JvmField val events = CompletionHandler(Channel.BUFFERED)

    @JvmField var loadJob: Job? = null

    /** The running sign-in request (SubmitClickListener): a click while it is active is ignored. */
    @JvmField var pendingJob: Job? = null

    @JvmField var apiClient: PointsApiClient? = MyApp.httpClient?.let { PointsApiClient(app.applicationContext, EtomestoApi(it)) }

    init {
        // The service knows the user by this device's key: sign-in binds it to the account
        // (setuserkey) and the later requests name it (userkey).
        AppConstants.baseUrl = AppConstants.deviceId
        AppConstants.etomestoToken = AppConstants.deviceId
    }

    /** The service's sign-in answer: once authorized the screen is completed (its sign-in part hides). */
    fun onSignInResult(authorized: Any?) {
        uiState.value = uiState.value.copy(completed = authorized == true)
    }

    /**
     * Runs one marker transfer (the upload and download buttons; transfer is the StateEmitter that
     * sends and reports it) with the signed-in user's key. Before sign-in the sign-in button is
     * shaken instead; while another transfer runs the click is ignored. The pending operation shows
     * while it runs; a failure is logged and reported as SaveErrorEvent.
     */
    fun runTransfer(kind: TransferState, transfer: suspend (String, PointsApiClient) -> Unit) {
        val state = uiState.value
        val token = AppConstants.etomestoToken
        val client = apiClient
        if (!state.completed || token == null || client == null) {
            events.trySend(ShakeButtonEvent.INSTANCE)
            return
        }
        if (state.pendingOperation != null) {
            return
        }
        uiState.value = state.copy(pendingOperation = kind)
        CoroutineScope(ViewModelScopes.getViewModelScope(this).supertype).launch {
            try {
                transfer(token, client)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Etomesto transfer failed")
                events.send(SaveErrorEvent.INSTANCE)
            } finally {
                uiState.value = uiState.value.copy(pendingOperation = null)
            }
        }
    }

    override fun onCleared() {
        events.close()
    }
}
