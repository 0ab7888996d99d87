package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A track row of the objects screen, by track uuid. */
data class TrackItem(@JvmField val id: String)

/** A layer (drawing) row of the objects screen, by drawing uuid. */
data class LayerItem(@JvmField val id: String)

/** What a deletion removed: the uuids of the deleted marker, track and layer (null: not given). */
data class DeletionResult(
    @JvmField val markerId: String?,
    @JvmField val trackId: String?,
    @JvmField val layerId: String?,
)

/** The objects screen's state: the selected object's uuid and the last deletion that touched it. */
data class ObjectsUiState(
    @JvmField val selectedId: String? = null,
    @JvmField val deletionResult: DeletionResult? = null,
)

/** Which kind of object a share request names (label 6 of MapTaskCoroutine switches on it). */
enum class ShareType { MARKER, TRACK, LAYER }

/** A request to share one object in some format. */
data class ShareRequest(@JvmField val id: String, @JvmField val type: ShareType)

/**
 * The view model of the markers/tracks/layers screen: its state, and one-time events (messages,
 * share data, dismissals) delivered in order through a channel.
 */
class ObjectsViewModel(application: Application) : AndroidViewModel(application) {
    val context: Context
        get() = getApplication<Application>().applicationContext

    val mutableState = MutableStateFlow(ObjectsUiState())

    val uiState = StateView(mutableState.asStateFlow())

    val events = Channel<Any>(Channel.BUFFERED)

    fun showMessage(event: MessageEvent) {
        events.trySend(event)
    }

    fun sendEvent(event: UiEvent) {
        events.trySend(event)
    }

    /** The FileProvider uri other apps can read the exported file through. */
    fun getFileUri(file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    class StateView(@JvmField val flow: StateFlow<ObjectsUiState>)
}
