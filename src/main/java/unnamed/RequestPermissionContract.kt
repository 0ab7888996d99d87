package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Kind 0 asks for several runtime permissions at once (the input is an array of their names) and
 * returns the map of each name to whether it was granted; permissions all held already answer at
 * once without starting the request. Hands on to the served RequestMultiplePermissions contract.
 */
class RequestPermissionContract(private val kind: Byte) : ActivityResultContract<Any?, Any?>() {
    private val multiple = ActivityResultContracts.RequestMultiplePermissions()

    @Suppress("UNCHECKED_CAST")
    override fun createIntent(context: Context, input: Any?): Intent =
        multiple.createIntent(context, input as Array<String>)

    @Suppress("UNCHECKED_CAST")
    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? {
        val result = multiple.getSynchronousResult(context, input as Array<String>) ?: return null
        return SynchronousResult(result.value)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        multiple.parseResult(resultCode, intent)
}
