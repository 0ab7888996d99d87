package unnamed

import android.view.View
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ProductPageActivity.loadTestDrives(productId: String, dealerId: String, limit: Int, configs: RemoteConfigSnapshot) {
	runCatching { trustedTimeProvider.fetchService() }
		.onFailure { CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(it, "Trusted time is unavailable") }
		.getOrNull()
		.let { trustedNow ->
			if (trustedNow == null) {
				// Without trusted time the one-week check cannot be made, so the button stays
				// hidden and disabled.
				binding.secondaryButton.visibility = View.INVISIBLE
				binding.secondaryButton.isEnabled = false
				return
			}

			runCatching { withContext(Dispatchers.IO) { productFirestoreRepository.testDriveDates(productId, dealerId, limit) } }
				.onSuccess { records ->
					// Offered while under the limit, or once the first recorded test drive is at least a week old
					val canTestDrive = configs.testDriveAllowed &&
						!(records.size >= limit && (records.firstOrNull() == null || trustedNow - records.first() < TimeUnit.DAYS.toMillis(7)))
					binding.secondaryButton.visibility = if (canTestDrive) View.VISIBLE else View.INVISIBLE
					// A busy screen still shows the button but keeps it disabled.
					binding.secondaryButton.isEnabled = canTestDrive && !isBusy
				}
				.onFailure {
					CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(it, "Error getting testdrives")
					binding.secondaryButton.visibility = View.INVISIBLE
					binding.secondaryButton.isEnabled = false
				}
		}
}
