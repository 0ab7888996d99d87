package unnamed

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

/** MIME type a picker intent asks for, per requested media type; null means images and videos. */
object VisualMimeTypes {
    @JvmStatic
    fun mimeType(input: PickVisualMedia.VisualMediaType): String? = when (input) {
        is PickVisualMedia.ImageOnly -> "image/*"
        is PickVisualMedia.VideoOnly -> "video/*"
        is PickVisualMedia.SingleMimeType -> input.mimeType
        else -> null
    }
}
