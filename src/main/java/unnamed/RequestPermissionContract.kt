package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Kind 0 asks for one runtime permission (the input is its name) and returns whether it was
 * granted; a permission already held answers at once without starting the request. Hands on to
 * the served RequestPermission contract.
 */
class RequestPermissionContract(private val kind: Byte) : ActivityResultContract<Any?, Any?>() {
    private val single = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: Any?): Intent =
        single.createIntent(context, input as String)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? {
        val result = single.getSynchronousResult(context, input as String) ?: return null
        return SynchronousResult(result.value)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        single.parseResult(resultCode, intent)
}
