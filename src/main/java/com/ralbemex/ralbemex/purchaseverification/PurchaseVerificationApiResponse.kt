/*
 * Holds one purchase-verification reply, with every field nullable and defaulting to null, and
 * writes it out element by element. The companion returns a shared serializer instance.
 * write$Self$app collects the fourteen values in declaration order, chooses a string, long or int
 * serializer by position, and leaves out nulls unless the encoder asks for defaults.
 */
package com.ralbemex.ralbemex.purchaseverification

import kotlinx.serialization.Serializable
import unnamed.Dispatcher2
import unnamed.Encoder3
import unnamed.EventHandler
import unnamed.IntSerializer
import unnamed.LongSerializer
import unnamed.PurchaseVerificationApiResponseSerializer
import unnamed.SerialDescriptorLike
import unnamed.StringSerializer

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
) {
    /** The decoder's form; absent elements come as null, their default. */
    constructor(
        seen: Int, status: String?, packageName: String?, productId: String?, orderId: String?, purchaseState: Int?,
        acknowledgementState: Int?, consumptionState: Int?, purchaseTimeMillis: Long?, quantity: Int?,
        refundableQuantity: Int?, regionCode: String?, reason: String?, message: String?, googleStatusCode: Int?, marker: Any?
    ) : this(
        status, packageName, productId, orderId, purchaseState, acknowledgementState, consumptionState,
        purchaseTimeMillis, quantity, refundableQuantity, regionCode, reason, message, googleStatusCode
    )

    companion object {
        fun serializer(): Dispatcher2 = PurchaseVerificationApiResponseSerializer.INSTANCE

        @JvmStatic
        fun `write$Self$app`(self: PurchaseVerificationApiResponse, output: EventHandler, serialDesc: SerialDescriptorLike) {
            // The cast throws ClassCastException if the handler is not an Encoder3.
            val out = output as Encoder3
            // An entry's array index is used as its element index, so this order must match the
            // constructor's parameter order.
            val values = arrayOf<Any?>(
                self.status, self.packageName, self.productId, self.orderId, self.purchaseState,
                self.acknowledgementState, self.consumptionState, self.purchaseTimeMillis, self.quantity,
                self.refundableQuantity, self.regionCode, self.reason, self.message, self.googleStatusCode
            )
            for (i in values.indices) {
                // Every default is null, so a non-null value always differs from its default and
                // is written. A null is written only when the descriptor check says defaults are
                // encoded.
                if (out.shouldEncodeElementDefault(serialDesc) || values[i] != null) {
                    // The type follows position. For example, index 7 is purchaseTimeMillis and
                    // takes the long serializer, index 10 is regionCode and takes a string, and
                    // index 13 is googleStatusCode and takes an int.
                    val serializer = when (i) {
                        0, 1, 2, 3, 10, 11, 12 -> StringSerializer.INSTANCE
                        7 -> LongSerializer.INSTANCE
                        else -> IntSerializer.INSTANCE
                    }
                    out.encodeNullableSerializableElement(serialDesc, i, serializer, values[i])
                }
            }
        }
    }
}
