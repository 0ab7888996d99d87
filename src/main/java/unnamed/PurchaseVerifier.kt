/*
 * Records each verified purchase in Firestore once per device and order key, and keeps the keys
 * already written in a shared-preferences string set. A Mutex in the companion, shared by all
 * instances, serializes calls, so one call's check, write and set update finish before the next
 * call reads the set.
 */
package unnamed

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.tasks.await

class PurchaseVerifier {
    companion object {
        @JvmField
        val logWriter = Mutex()
    }

    @JvmField
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    @JvmField
    val writeQueue = MultiRoleHolder(6)

    // Writes each verified purchase to Firestore only once; keys already written are kept in shared preferences
    suspend fun logVerifiedPurchase(context: Context, purchase: PurchaseInfo) {
        logWriter.lock()

        try {
            val purchaseTokenHash = HashUtils.hashToken(purchase.purchaseToken())
            val orderKey = HashUtils.purchaseKey(purchase.productId(), purchaseTokenHash)
            // E.g. device d1 and order key k1 give d1:k1.
            val localLogKey = "${purchase.deviceId()}:$orderKey"

            val prefs = context.getSharedPreferences("verified_purchase_logs", Context.MODE_PRIVATE)
            val alreadyWritten = prefs.getStringSet("writtenLogsV1", emptySet())
                ?: emptySet()

            if (alreadyWritten.contains(localLogKey)) return

            val signedInUser = writeQueue.signInAnonymously()

            val data = mutableMapOf<String, Any?>(
                "productId" to purchase.productId(),
                "purchaseTokenHash" to purchaseTokenHash,
                "verificationStatus" to "SUCCESS",
                "verificationSource" to "purchase_verification_server",
                "eventSource" to purchase.eventSource(),
                "verifiedAt" to ServerTimestampSentinel.DEFAULT,
                "authUserUID" to signedInUser.s()
            )

            val linkedOrderId = purchase.orderId()
            if (!linkedOrderId.isNullOrBlank()) {
                data["orderId"] = linkedOrderId
            }

            // The !! throws if the purchase time is null, before anything is written or recorded.
            data["purchaseTimeMillis"] = purchase.purchaseTimeMillis()!!

            val mapInfo = purchase.mapInfo()
            if (mapInfo != null) {
                data["mapId"] = mapInfo.mapId
                data["mapName"] = mapInfo.getFulMapName()
                data["mapSize"] = mapInfo.fileSize
            }

            (
                firestore.for_("devices")
                    .new_(purchase.deviceId())
                    .for_("verifiedPurchases")
                    .new_(orderKey)
                    .try_(data, SetOptions.getEnabled())
            ).await()

            // The set returned by getStringSet must not be modified in place, so it is copied. The
            // key is added only after await returns, so a failed Firestore write is retried on a
            // later call.
            val updatedLogs = alreadyWritten.toMutableSet()
            updatedLogs.add(localLogKey)

            prefs.edit().apply {
                putStringSet("writtenLogsV1", updatedLogs)
            }.commit()
        } finally {
            // Runs on the early return and on exceptions, so a failed write never leaves the lock
            // held.
            logWriter.unlock(null)
        }
    }

}
