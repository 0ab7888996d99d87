package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The background steps of the marker photo import (kind 9 ValueHolder9), in the compiled
 * suspend-lambda form CoroutineRunner.runIn runs (the completion slot is always null at the call
 * sites):
 * - kind 5 (importFromUri): copies the document at uri to a temporary file, stores it through the
 *   photo store as a new photo of marker key and returns the StoredMarkerPhoto; the temporary file
 *   is always deleted.
 * - kind 4 (runImport): attaches the stored photo to marker key in the app's realm (with label as
 *   its note) and returns the PhotoChange: PhotoAdded, or MarkerNotFound / PhotoLimitReached /
 *   PhotoAlreadyAttached.
 */
class ImportBlock private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val key: String?,
    private val options: ImportOptions?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    constructor(store: MarkerPhotoStore, context: Context, uri: Uri, key: String?, completion: Any?, kind: Byte) :
        this(kind, store, context, uri, key, null)

    constructor(
        owner: ValueHolder9,
        staged: StoredMarkerPhoto,
        key: String?,
        label: String?,
        options: ImportOptions,
        completion: Any?,
        kind: Byte,
    ) : this(kind, owner, staged, label, key, options)

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { if (kind.toInt() == 5) storeFromUri() else attach() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun storeFromUri(): Any? {
        val store = first as MarkerPhotoStore
        val context = second as Context
        val uri = third as Uri
        val temp = File(store.cacheDir, "import-" + UUID.randomUUID() + ".tmp")
        try {
            val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
            input.use { source -> FileOutputStream(temp).use { target -> source.copyTo(target) } }
            return store.savePhoto(temp, key)
        } finally {
            temp.delete()
        }
    }

    private suspend fun attach(): Any? {
        val staged = second as StoredMarkerPhoto
        val note = third as String?
        val createdAt = options?.createdAt ?: now()
        @Suppress("UNCHECKED_CAST")
        val block = SwitchableFunction(key, staged, note, createdAt, 1) as (PresenterImpl) -> Any?
        return DispatcherProvider.realm.write(block)
    }

    private fun now(): RealmInstantType {
        val millis = System.currentTimeMillis()
        return RealmInstant(millis / 1000, (millis % 1000).toInt() * 1_000_000)
    }
}
