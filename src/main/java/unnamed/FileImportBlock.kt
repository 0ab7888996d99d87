package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The background step of ValueHolder9.importFromFile (kind 18), in the compiled suspend-lambda form
 * CoroutineRunner.runIn runs: copies [file] into [store] as a new photo of marker [key] and returns the
 * StoredMarkerPhoto the import then finishes with. [completion] is the unused completion slot of the
 * compiled lambda (always null at the call site).
 */
class FileImportBlock(
    @JvmField val store: MarkerPhotoStore,
    @JvmField val file: File,
    @JvmField val key: String?,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val save: suspend () -> Any? = { store.savePhoto(file, key) }
        return save.startCoroutineUninterceptedOrReturn(continuation)
    }
}
