package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Imports the photo at a content [uri] into the marker [markerId] (kind 9 repository): the
 * suspend form of [ValueHolder9.importFromUri], as MarkerEditDialog's upload calls it.
 */
suspend fun ValueHolder9.importContentUri(markerId: String, uri: Uri): PhotoChange =
    suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        @Suppress("UNCHECKED_CAST")
        val ref = c as? Continuation3<Any?> ?: PhotoImportBridge(c as Continuation<Any?>)
        importFromUri(markerId, uri, ref)
    } as PhotoChange

/** Lets a compiled suspend call's continuation complete the repository's state machine. */
private class PhotoImportBridge(private val delegate: Continuation<Any?>) : Continuation3<Any?> {
    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Any?>) {
        delegate.resumeWith(result)
    }
}
