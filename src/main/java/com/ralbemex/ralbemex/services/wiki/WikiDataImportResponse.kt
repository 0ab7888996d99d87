/*
 * Holds counts from an import reply: a success flag, a request id and four placemark counts, all
 * zero or false by default. The decoder's constructor reads bits 1 and 2 for the flag and id, and
 * bits 4 to 32 for counts[0] to counts[3]. write$Self$app writes each element only when it differs
 * from its default or the encoder asks for defaults.
 */
package com.ralbemex.ralbemex.services.wiki

import kotlinx.serialization.Serializable
import unnamed.Dispatcher2
import unnamed.Encoder3
import unnamed.EventHandler
import unnamed.SerialDescriptorLike
import unnamed.WikiDataImportResponseSerializer

@Serializable
data class WikiDataImportResponse(
    val success: Boolean = false,
    val bboxRequestId: Long = 0,
    val receivedPlacemarks: Int = 0,
    val insertedPlacemarks: Int = 0,
    val skippedDuplicates: Int = 0,
    val invalidPlacemarks: Int = 0,
) {
    /** The decoder's form: an element whose bit is clear in seen keeps its default. */
    constructor(seen: Int, success: Boolean, bboxRequestId: Long, counts: IntArray, marker: Any?) : this(
        (seen and 1) != 0 && success,
        if ((seen and 2) == 0) 0 else bboxRequestId,
        if ((seen and 4) == 0) 0 else counts[0],
        if ((seen and 8) == 0) 0 else counts[1],
        if ((seen and 16) == 0) 0 else counts[2],
        if ((seen and 32) == 0) 0 else counts[3]
    )

    companion object {
        fun serializer(): Dispatcher2 = WikiDataImportResponseSerializer.INSTANCE

        @JvmStatic
        fun `write$Self$app`(self: WikiDataImportResponse, output: EventHandler, serialDesc: SerialDescriptorLike) {
            val out = output as Encoder3
            if (out.shouldEncodeElementDefault(serialDesc) || self.success) {
                out.encodeBooleanElement(serialDesc, 0, self.success)
            }
            if (out.shouldEncodeElementDefault(serialDesc) || self.bboxRequestId != 0L) {
                out.encodeLongElement(serialDesc, 1, self.bboxRequestId)
            }
            // The counts sit at indices 2 to 5, so i + 2 maps counts[0] to index 2; for example,
            // insertedPlacemarks = 3 with defaults off writes index 3, while a zero
            // invalidPlacemarks is skipped.
            val counts = intArrayOf(self.receivedPlacemarks, self.insertedPlacemarks, self.skippedDuplicates, self.invalidPlacemarks)
            for (i in counts.indices) {
                if (out.shouldEncodeElementDefault(serialDesc) || counts[i] != 0) {
                    out.encodeIntElement(serialDesc, i + 2, counts[i])
                }
            }
        }
    }
}
