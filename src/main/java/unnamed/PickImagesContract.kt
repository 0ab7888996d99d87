package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Lets the user pick several images with the system photo picker; the launch input is the
 * request (SlotEntry: target the media type, ImageOnlyMediaType images only, size the most items) and the result
 * the picked URIs, handed on to the served PickMultipleVisualMedia.
 */
class PickImagesContract : ActivityResultContract<Any?, List<Uri>>() {
    private val picker = ActivityResultContracts.PickMultipleVisualMedia()

    override fun createIntent(context: Context, input: Any?): Intent {
        val request = input as SlotEntry
        val type = if (request.target is ImageOnlyMediaType) {
            ActivityResultContracts.PickVisualMedia.ImageOnly
        } else {
            ActivityResultContracts.PickVisualMedia.ImageAndVideo
        }
        val pick = PickVisualMediaRequest.Builder().setMediaType(type).setMaxItems(request.size).build()
        return picker.createIntent(context, pick)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> = picker.parseResult(resultCode, intent)
}
