package com.ralbemex.ralbemex.purchaseverification

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes, and callers must
 * null-check each value.
 */
@Serializable
data class PurchaseVerificationApiResponse(
    val status: String? = null,
    val packageName: String? = null,
    val productId: String? = null,
    val orderId: String? = null,
    val purchaseState: Int? = null,
    val acknowledgementState: Int? = null,
    val consumptionState: Int? = null,
    val purchaseTimeMillis: Long? = null,
    val quantity: Int? = null,
    val refundableQuantity: Int? = null,
    val regionCode: String? = null,
    val reason: String? = null,
    val message: String? = null,
    val googleStatusCode: Int? = null
)
