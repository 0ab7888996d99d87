/*
 * Holds three string values that default to empty and moves them to and from an encoder. The
 * decoder's constructor maps mask bits 1, 2 and 4 to code, data and status, and write$Self$app
 * uses indices 0, 1 and 2 in that same order.
 */
package com.ralbemex.ralbemex.services.vmstore

import kotlinx.serialization.Serializable
import unnamed.BindAnswerSerializer
import unnamed.Dispatcher2
import unnamed.Encoder3
import unnamed.EventHandler
import unnamed.SerialDescriptorLike

@Serializable
data class BindAnswer(
    val code: String = "",
    val data: String = "",
    val status: String = "",
) {
    /** The decoder's form: an element whose bit is clear in seen keeps its empty default. */
    constructor(seen: Int, code: String?, data: String?, status: String?, marker: Any?) : this(
        if ((seen and 1) == 0) "" else code!!,
        if ((seen and 2) == 0) "" else data!!,
        if ((seen and 4) == 0) "" else status!!
    )

    companion object {
        fun serializer(): Dispatcher2 = BindAnswerSerializer.INSTANCE

        @JvmStatic
        fun `write$Self$app`(self: BindAnswer, output: EventHandler, serialDesc: SerialDescriptorLike) {
            val out = output as Encoder3
            val values = arrayOf(self.code, self.data, self.status)
            for (i in values.indices) {
                // An empty string is skipped unless defaults are requested, so a record with only
                // status set writes just element 2.
                if (out.shouldEncodeElementDefault(serialDesc) || values[i] != "") {
                    out.encodeStringElement(serialDesc, i, values[i])
                }
            }
        }
    }
}
