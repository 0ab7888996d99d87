package unnamed

/**
 * What the server needs to check a purchase's products: the purchase token (goto) and the order
 * id (new), as in the restore flow's verifyPurchase(productId, token, action, orderId).
 */
class PurchaseRequest(
    @JvmField val token: String,
    @JvmField val orderId: String?,
) {
    constructor(purchase: Purchase) : this(purchase.purchaseToken(), purchase.orderId())

    fun goto(): String = token

    fun new(): String? = orderId
}
