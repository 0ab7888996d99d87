package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Kind 0 asks for one runtime permission (the input is its name) and returns whether it was
 * granted; a permission already held answers at once. Kind 1 asks the camera app to save a
 * picture at the given Uri and returns whether it did.
 */
class RequestPermissionOrCaptureContract(private val kind: Byte) : ActivityResultContract<Any?, Any?>() {
    private val single = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: Any?): Intent =
        when (kind.toInt()) {
            0 -> single.createIntent(context, input as String)
            else -> Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input as Uri)
        }

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? {
        if (kind.toInt() != 0) return null
        val result = single.getSynchronousResult(context, input as String) ?: return null
        return SynchronousResult(result.value)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        when (kind.toInt()) {
            0 -> single.parseResult(resultCode, intent)
            else -> resultCode == android.app.Activity.RESULT_OK
        }
}
