/*
 * Carries six response values, each with a fixed default, between an instance and an encoder. The
 * decoder's constructor keeps the default for every element whose bit in seen is clear, and
 * write$Self$app skips any element still equal to its default unless the encoder asks for
 * defaults. Both sides number elements 0 to 5 in property order, so bit 1 << i and index i must
 * stay paired when properties change.
 */
package com.ralbemex.ralbemex.services.playintegrity

import kotlinx.serialization.Serializable
import unnamed.Dispatcher2
import unnamed.Encoder3
import unnamed.EventHandler
import unnamed.IntegrityResponseSerializer
import unnamed.SerialDescriptorLike

@Serializable
data class IntegrityResponse(
    val appLicensingVerdict: String = "NO_DATA",
    val appRecognitionVerdict: String = "NO_DATA",
    val data: String = "NO_DATA",
    val deviceRecognitionVerdict: String = "NO_DATA",
    val isRealRequest: Boolean = false,
    val status: String = "ERR"
) {
    /** The decoder's form: an element whose bit is clear in seen keeps its default. */
    constructor(seen: Int, strings: Array<String?>, isRealRequest: Boolean, marker: Any?) : this(
        if ((seen and 1) == 0) "NO_DATA" else strings[0]!!,
        if ((seen and 2) == 0) "NO_DATA" else strings[1]!!,
        if ((seen and 4) == 0) "NO_DATA" else strings[2]!!,
        if ((seen and 8) == 0) "NO_DATA" else strings[3]!!,
        (seen and 16) != 0 && isRealRequest,
        if ((seen and 32) == 0) "ERR" else strings[5]!!
    )

    companion object {
        fun serializer(): Dispatcher2 = IntegrityResponseSerializer.INSTANCE

        @JvmStatic
        fun `write$Self$app`(self: IntegrityResponse, output: EventHandler, serialDesc: SerialDescriptorLike) {
            val out = output as Encoder3
            val verdicts = arrayOf(self.appLicensingVerdict, self.appRecognitionVerdict, self.data, self.deviceRecognitionVerdict)
            for (i in verdicts.indices) {
                // Indices 0 to 3 follow the array order; with defaults not requested, a data of
                // "NO_DATA" is left out and a decoder rebuilds it from the default.
                if (out.shouldEncodeElementDefault(serialDesc) || verdicts[i] != "NO_DATA") {
                    out.encodeStringElement(serialDesc, i, verdicts[i])
                }
            }
            if (out.shouldEncodeElementDefault(serialDesc) || self.isRealRequest) {
                out.encodeBooleanElement(serialDesc, 4, self.isRealRequest)
            }
            if (out.shouldEncodeElementDefault(serialDesc) || self.status != "ERR") {
                out.encodeStringElement(serialDesc, 5, self.status)
            }
        }
    }
}
