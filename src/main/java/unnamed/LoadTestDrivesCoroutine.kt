package unnamed

import android.view.View
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ProductPageActivity.loadTestDrives(productId: String, dealerId: String, limit: Int, configs: RemoteConfigSnapshot) {
	runCatching { trustedTimeProvider.fetchService() as Long? }
		.onFailure { CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(it, "Trusted time is unavailable") }
		.getOrNull()
		.let { trustedNow ->
			if (trustedNow == null) {
				// Without trusted time the one-week check cannot be made, so the button stays
				// hidden and disabled.
				binding.testdriveBtn.visibility = View.INVISIBLE
				binding.testdriveBtn.isEnabled = false
				return
			}

			runCatching { withContext(Dispatchers.IO) { listenerRegistry.testDriveDates(productId, dealerId, limit) } }
				.onSuccess { records ->
					// Offered while under the limit, or once the first recorded test drive is at least a week old
					val canTestDrive = configs.testDriveAllowed &&
						!(records.size >= limit && (records.firstOrNull() == null || trustedNow - records.first() < TimeUnit.DAYS.toMillis(7)))
					binding.testdriveBtn.visibility = if (canTestDrive) View.VISIBLE else View.INVISIBLE
					// A busy screen still shows the button but keeps it disabled.
					binding.testdriveBtn.isEnabled = canTestDrive && !isBusy
				}
				.onFailure {
					CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(it, "Error getting testdrives")
					binding.testdriveBtn.visibility = View.INVISIBLE
					binding.testdriveBtn.isEnabled = false
				}
		}
}

/**
 * The product page's test-drive check, launched on each resume: it shows and enables the
 * test-drive button only while [loadTestDrives] allows one. The page passes no completion; the
 * launching coroutine supplies it.
 */
class LoadTestDrivesCoroutine(
    private val activity: ProductPageActivity,
    private val productId: String,
    private val dealerId: String,
    private val limit: Int,
    private val configs: RemoteConfigSnapshot,
    @Suppress("UNUSED_PARAMETER") completion: Continuation3<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadTestDrives(productId, dealerId, limit, configs)
    }
}
