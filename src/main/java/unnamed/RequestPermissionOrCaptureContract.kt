package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Kind 0 starts the given Intent (a settings screen, say) and returns its ActivityResult. Kind 1
 * asks the camera app to save a picture at the given Uri and returns whether it did.
 */
class RequestPermissionOrCaptureContract(private val kind: Byte) : ActivityResultContract<Any?, Any?>() {

    override fun createIntent(context: Context, input: Any?): Intent =
        when (kind.toInt()) {
            0 -> input as Intent
            else -> Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input as Uri)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        when (kind.toInt()) {
            0 -> ActivityResult(resultCode, intent)
            else -> resultCode == android.app.Activity.RESULT_OK
        }
}
