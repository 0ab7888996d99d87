package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Lets the user pick several images from the device's content providers; the launch input is the
 * MIME filter (empty means any image) and the result the picked URIs.
 */
class PickImagesContract : ActivityResultContracts.GetMultipleContents() {
    override fun createIntent(context: Context, input: String): Intent =
        super.createIntent(context, input.ifEmpty { "image/*" })
}
