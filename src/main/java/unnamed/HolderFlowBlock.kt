@file:Suppress("FunctionName")

package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

/**
 * The callbackFlow block of an image request's load flow (glide-compose's RequestBuilder.flow;
 * kind 4 is the only kind made). It sends the placeholder with RUNNING, starts the load, then
 * sends the resource with SUCCEEDED, or the error drawable with FAILED; closing the flow drops an
 * unfinished load. The loader decodes at the source size, so [size] is not waited for.
 * [completion] is the caller's frame in the compiled form; the block gets its own when invoked.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun HolderFlowBlock(
    size: Features,
    request: GlideRequest,
    requestManager: ImageRequestManager,
    completion: Continuation<*>?,
    kind: Int
): Function2<*, *, *> {
    val block: suspend (Any?) -> Unit = { receiver ->
        val scope = receiver as ProducerScope<Any?>
        scope.trySend(DrawableSuccess(ProviderResult.RUNNING, drawableOf(request, request.placeholder, request.placeholderId)))
        val load = request.submit()
        scope.launch(Dispatchers.IO) {
            val instant = try {
                DrawableResult(ProviderResult.SUCCEEDED, asDrawable(request, runInterruptible { load.get() }))
            } catch (e: ExecutionException) {
                DrawableSuccess(ProviderResult.FAILED, drawableOf(request, request.errorPlaceholder, request.errorPlaceholderId))
            }
            scope.trySend(instant)
        }
        scope.awaitClose { RequestCleanup.clear(request.context, request.context, load) }
    }
    return block as Function2<*, *, *>
}

/** The drawable set on the request, or the one of its resource id; null when there is neither. */
private fun drawableOf(request: GlideRequest, drawable: Drawable?, resourceId: Int): Drawable? {
    if (drawable != null || resourceId == 0) {
        return drawable
    }
    val theme = request.theme
    return if (theme != null) request.context.resources.getDrawable(resourceId, theme) else request.context.getDrawable(resourceId)
}

/** A bitmap result is shown through a BitmapDrawable; a drawable result is kept. */
private fun asDrawable(request: GlideRequest, resource: Any?): Any? =
    if (resource is Bitmap) BitmapDrawable(request.context.resources, resource) else resource
