/*
 * Holds an error reply of a success flag and an error text and moves it to and from an encoder.
 * Mask bit 1 and index 0 belong to success, and bit 2 and index 1 belong to error; an element
 * whose bit is clear keeps false or empty.
 */
package com.ralbemex.ralbemex.services.wiki

import kotlinx.serialization.Serializable
import unnamed.Dispatcher2
import unnamed.Encoder3
import unnamed.EventHandler
import unnamed.SerialDescriptorLike
import unnamed.WikiDataImportErrorResponseSerializer

@Serializable
data class WikiDataImportErrorResponse(
    val success: Boolean = false,
    val error: String = "",
) {
    /** The decoder's form: an element whose bit is clear in seen keeps its default. */
    constructor(seen: Int, success: Boolean, error: String?, marker: Any?) : this(
        if ((seen and 1) == 0) false else success,
        if ((seen and 2) == 0) "" else error!!
    )

    companion object {
        fun serializer(): Dispatcher2 = WikiDataImportErrorResponseSerializer.INSTANCE

        @JvmStatic
        fun `write$Self$app`(self: WikiDataImportErrorResponse, output: EventHandler, serialDesc: SerialDescriptorLike) {
            val out = output as Encoder3
            // A false success equals the default, so it is written only when the encoder asks for
            // defaults.
            if (out.shouldEncodeElementDefault(serialDesc) || self.success) {
                out.encodeBooleanElement(serialDesc, 0, self.success)
            }
            if (out.shouldEncodeElementDefault(serialDesc) || self.error != "") {
                out.encodeStringElement(serialDesc, 1, self.error)
            }
        }
    }
}
