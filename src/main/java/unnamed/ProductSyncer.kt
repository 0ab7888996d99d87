/*
 * For each product id in turn, calls the purchase API on the billing holder's client, cast to
 * PurchaseRepository. Each call passes the request's purchase type and session id with the
 * configured SyncAction as mode. Because map runs inline inside the suspending run, the calls
 * happen one after another in list order.
 */
package unnamed

class ProductSyncer(
    private val productIds: List<String>,
    private val requestParams: SyncAction,
    private val billingHolder: BillingHolder,
    private val request: PurchaseRequest
) {
    suspend fun run()= productIds.map { productId ->
        val outcome = when (requestParams) {
            SyncAction.PURCHASE -> (billingHolder.client as PurchaseRepository).api.purchase(
                productId = productId,
                purchaseType = request.goto(),
                sessionId = request.new(),
                mode = SyncAction.PURCHASE
            )

            SyncAction.RESTORE -> (billingHolder.client as PurchaseRepository).api.purchase(
                productId = productId,
                purchaseType = request.goto(),
                sessionId = request.new(),
                mode = SyncAction.RESTORE
            )

            SyncAction.SILENT_SYNC -> (billingHolder.client as PurchaseRepository).api.purchase(
                productId = productId,
                purchaseType = request.goto(),
                sessionId = request.new(),
                mode = SyncAction.SILENT_SYNC
            )
        }
        // Each outcome is paired with its productId, so the returned list matches productIds one
        // to one.
        PurchaseProductVerificationResult(
            productId,
            outcome
        )
    }
}
