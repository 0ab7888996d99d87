package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/**
 * MainActivity's view model. [processor] holds the map files that other apps hand over
 * (MainActivity.handleIntent, then importFile) until the local-maps page takes them for import.
 */
class MainViewModel : CloseableViewModel() {
    @JvmField
    val processor = UriImportQueue()
}

/** Map file uris waiting for import, in the order they arrived; none is dropped. */
class UriImportQueue {
    @JvmField
    val uris = Channel<Uri>(Channel.UNLIMITED)

    /**
     * Queues [uri] for a caller that passes its continuation by hand: returns the result now, or
     * COROUTINE_SUSPENDED while the queue is busy.
     */
    fun process(completion: Continuation<Any?>, uri: Uri): Any? {
        val send: suspend () -> Any? = { uris.send(uri) }
        return send.startCoroutineUninterceptedOrReturn(completion)
    }
}
