package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The server verification of one purchase, launched by PurchaseManager.verifyPurchaseOnServer in
 * its settings' scope (started like a suspend lambda: the completion given here is unused, each
 * launch passes its own). Every product id is checked with the verification server and the
 * per-product results go to the manager named by the callback (KeysetBuilder(manager, purchase,
 * isSilentRestore)), whose processPurchases decides from them alone.
 */
class VerificationTask(
    private val productIds: List<String>,
    private val callback: KeysetBuilder,
    private val settings: AppResources,
    private val source: SyncAction,
    private val purchase: Purchase,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    suspend fun run() {
        val manager = callback.built as PurchaseManager
        val isSilentRestore = callback.flag
        val context = manager.context
        // Without a context nothing can be sent: a reconciliation counts as failed, a user
        // purchase shows the generic error (as verifyPurchaseOnServer does without settings).
        if (context == null) {
            if (isSilentRestore) {
                manager.onReconciliationFinished(null)
            } else {
                manager.showVerificationError(null)
            }
            return
        }
        val client = PurchaseVerificationClient.shared(context)
        val results = productIds.map { productId ->
            PurchaseProductVerificationResult(
                productId,
                client.verifyPurchase(productId, purchase.purchaseToken(), source, purchase.orderId()),
            )
        }
        manager.processPurchases(purchase, results, isSilentRestore)
    }
}
