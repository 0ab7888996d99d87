package unnamed

import android.content.Context
import com.ralbemex.ralbemex.account.UserAccountActivity
import com.ralbemex.ralbemex.store.MapInfo
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Saves the products the verification server accepted for a purchase: each product id becomes an
 * owned map id (the underscored map id the product page looks up), the catalog map of that id is
 * attached, and the verified purchase is logged once (PurchaseVerifier). Returns what was saved.
 */
class MapPurchaseHandler {
    private val verifier by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PurchaseVerifier() }

    suspend fun saveVerifiedProducts(context: Context, purchase: Purchase, products: List<ServerVerifiedProduct>): List<PurchaseInfo> {
        val store = AppConstants.INSTANCE
        val saved = ArrayList<PurchaseInfo>()
        for (product in products) {
            val productId = product.productId
            synchronized(store) {
                if (!store.ownedMapIds.contains(productId)) {
                    store.ownedMapIds.add(productId)
                }
            }
            val info = PurchaseInfo(
                productId,
                purchase.purchaseToken(),
                purchase.orderId(),
                AppConstants.getDeviceCode(),
                product.eventSource.name,
                product.response.purchaseTimeMillis,
                findCatalogMap(store, productId),
            )
            saved.add(info)
            try {
                verifier.logVerifiedPurchase(context, info)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                // The purchase stays saved; the log write is tried again on the next verification.
                CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Unable to log verified purchase")
            }
        }
        return saved
    }

    /** The same step under the name the restore flow uses. */
    suspend fun processPurchases(context: Context, purchase: Purchase, products: List<ServerVerifiedProduct>): List<PurchaseInfo> =
        saveVerifiedProducts(context, purchase, products)

    private fun findCatalogMap(store: AppConstants, productId: String): MapInfo? {
        for (catalog in listOf(store.storeMaps, store.altStoreMaps)) {
            for (item in catalog) {
                if (item is MapInfo && item.mapId?.replace("-", "_") == productId) {
                    return item
                }
            }
        }
        return null
    }
}

/**
 * Restores purchases the store reported (the account screen's restore, SuspendTask block 5): a
 * purchase of another package aborts it; each product is verified with the server
 * (RestoreMapsCoroutine) and the restored maps open in RestoredMapListActivity. A null list (the
 * purchase query failed) restores nothing.
 */
suspend fun AppConstants.restorePurchases(activity: UserAccountActivity, purchases: List<*>?): Any? =
    CoroutineBuilders.withContext(EmptyCoroutineContext, SuspendTask(purchases, activity, null, 5))
