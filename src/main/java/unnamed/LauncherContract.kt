package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Kind 1 starts the given intent (a file picker) and returns its ActivityResult: the result code
 * and the data intent. Hands on to the served StartActivityForResult contract.
 */
class LauncherContract(private val kind: Byte) : ActivityResultContract<Any?, Any?>() {
    private val forResult = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Any?): Intent =
        forResult.createIntent(context, input as Intent)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        forResult.parseResult(resultCode, intent)
}
