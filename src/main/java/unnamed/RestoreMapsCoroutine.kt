/*
 * Restores purchased maps. Each distinct product id of each purchase is verified against the
 * cache, and ids verified as purchased are passed to processPurchases, whose map infos are
 * collected once per map id. The verified ids are also joined with semicolons, encoded,
 * Base64-encoded and saved under the ivPlist preference. Returns the restored maps in the order
 * first seen.
 */
package unnamed

import android.util.Base64
import com.ralbemex.ralbemex.account.UserAccountActivity
import com.ralbemex.ralbemex.store.MapInfo
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Objects

class RestoreMapsCoroutine(
    private val inputs: List<Purchase>?,
    private val activity: UserAccountActivity,
) {
    suspend operator fun invoke(): List<MapInfo> {
        val verifiedBuilder = StringBuilder()

        val restoredMaps = ArrayList<MapInfo>()
        // Map ids already added to the restored maps.
        val seenMapIdsInResults: MutableSet<String> = LinkedHashSet()

        // A null input list is treated as empty, giving an empty result and saving nothing.
        for (purchase in inputs ?: emptyList()) {
            // Duplicate ids within one purchase are verified once; the same id in two purchases is
            // verified again.
            val mapIds = CollectionUtils.toList(CollectionUtils.distinct(purchase.productIds())) as List<String>

            for (mapId in mapIds) {
                val result = activity.dataManager.value.cache.verifyPurchase(
                    mapId,
                    purchase.purchaseToken(),
                    SyncAction.RESTORE,
                    purchase.orderId(),
                )
                // Results other than PurchasedState are skipped, so those ids are neither recorded
                // nor restored.
                when (result) {
                    is PurchasedState -> {
                        // For example, verifying ids a then b builds the text "a;b;".
                        verifiedBuilder.append(mapId).append(";")
                        val serverVerifiedProductList = ListUtils.listOf(
                            ServerVerifiedProduct(
                                Objects.requireNonNull(mapId),
                                result.response,
                                result.request.eventSource
                            )
                        )
                        val productResult = activity.eventBus.processPurchases(
                            activity.applicationContext,
                            purchase,
                            serverVerifiedProductList
                        )

                        productResult
                            // Map info objects from all attached products.
                            .mapNotNull { it.mapInfo }
                            // Skip map ids that were already added.
                            .forEach { info ->
                                if (seenMapIdsInResults.add(info.mapId)
                                ) {
                                    restoredMaps.add(info)
                                }
                            }
                    }
                }
            }
        }

        CommonCallbacks.logger.logDebug("restoredMaps.size(): %s ", restoredMaps.size)
        CommonCallbacks.logger.logDebug("verifiedProducts: %s ", verifiedBuilder)

        if (verifiedBuilder.isNotEmpty()) {
            try {
                val result = verifiedBuilder.toString()
                // Produces URL-safe Base64 with no padding and no line wraps; an IOException here
                // is logged and nothing is saved.
                val base64Encoded = Base64.encodeToString(
                    BaseModel.encode(result),
                    Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
                )
                val sharedPreferences = AppPreferences.sharedPreferences
                // Without shared preferences the verified list is dropped without any log.
                if (sharedPreferences != null) {
                    val editor = sharedPreferences.edit()
                    editor.putString("ivPlist", base64Encoded)?.apply()
                    editor.apply()
                }
            } catch (e: IOException) {
                CommonCallbacks.logger.logErrorCause(e)
                LogRouter.getInstance()
                    .log("Error save IntegrityVerifiedPurchases")
            }
        }

        return restoredMaps
    }
}
