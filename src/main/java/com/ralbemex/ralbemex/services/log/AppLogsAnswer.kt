/*
 * Holds a reply made of two strings, status and code, both defaulting to empty, and moves it
 * through a serialization encoder and decoder. write$Self$app writes each element at its index,
 * skipping an empty one unless the encoder asks for defaults. The secondary constructor rebuilds
 * the reply from decoded values, using seen to tell which elements arrived.
 */
package com.ralbemex.ralbemex.services.log

import kotlinx.serialization.Serializable
import unnamed.AppLogsAnswerSerializer
import unnamed.Dispatcher2
import unnamed.Encoder3
import unnamed.EventHandler
import unnamed.SerialDescriptorLike

@Serializable
data class AppLogsAnswer(
    val status: String = "",
    val code: String = ""
) {
    /** The decoder's form: an element whose bit is clear in seen keeps its empty default. */
    constructor(seen: Int, status: String?, code: String?, marker: Any?) : this(
        if ((seen and 1) == 0) "" else status!!,
        if ((seen and 2) == 0) "" else code!!
    )

    companion object {
        fun serializer(): Dispatcher2 = AppLogsAnswerSerializer.INSTANCE

        @JvmStatic
        fun `write$Self$app`(self: AppLogsAnswer, output: EventHandler, serialDesc: SerialDescriptorLike) {
            val out = output as Encoder3
            val values = arrayOf(self.status, self.code)
            for (i in values.indices) {
                // Example: status "ok" and code "" with defaults off writes only element 0, "ok".
                // A reader then finds bit 1 clear and restores code to "".
                if (out.shouldEncodeElementDefault(serialDesc) || values[i] != "") {
                    out.encodeStringElement(serialDesc, i, values[i])
                }
            }
        }
    }
}
