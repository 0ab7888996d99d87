/*
 * Carries one log record: app and data ids, an optional device id, a position with horizontal
 * accuracy, and a nested AppLogsPayload. write$Self$app writes all seven elements unconditionally,
 * at indices 0 to 6 in declaration order. The decoding constructor accepts the record only when
 * every one of those seven bits is set in seen.
 */
package com.ralbemex.ralbemex.services.log

import kotlinx.serialization.Serializable
import unnamed.AppLogsDataSerializer
import unnamed.AppLogsPayloadSerializer
import unnamed.Dispatcher2
import unnamed.DoubleSerializer
import unnamed.Encoder3
import unnamed.EventHandler
import unnamed.FloatSerializer
import unnamed.SerialDescriptorLike
import unnamed.SerializationErrors
import unnamed.StringSerializer

@Serializable
data class AppLogsData(
    val appID: Int,
    val dataID: Int,
    val deviceID: String?,
    val latitude: Double,
    val longitude: Double,
    val hAcc: Float,
    val dataMap: AppLogsPayload
) {
    /** The decoder's form: seen has bit n set for each element n read; all seven are required. */
    constructor(
        seen: Int, appID: Int, dataID: Int, deviceID: String?, latitude: Double, longitude: Double, hAcc: Float,
        dataMap: AppLogsPayload?, marker: Any?
    ) : this(appID.also {
        // 127 is binary 1111111, one bit per element. Example: seen 63 leaves bit 6 clear, meaning
        // dataMap was missing, so this throws. Because the check sits in the first argument, it
        // runs before dataMap!! is evaluated.
        if ((seen and 127) != 127) SerializationErrors.throwMissingFieldException(seen, 127, AppLogsDataSerializer.serializer.descriptor)
    }, dataID, deviceID, latitude, longitude, hAcc, dataMap!!)

    companion object {
        fun serializer(): Dispatcher2 = AppLogsDataSerializer.serializer

        @JvmStatic
        fun `write$Self$app`(self: AppLogsData, output: EventHandler, serialDesc: SerialDescriptorLike) {
            val out = output as Encoder3
            // These indices are the same bit positions the decoding constructor tests, so
            // reordering elements here must be matched there.
            out.encodeIntElement(serialDesc, 0, self.appID)
            out.encodeIntElement(serialDesc, 1, self.dataID)
            // deviceID is the only nullable element of this record, so only it goes through the
            // nullable call.
            out.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.deviceID)
            out.encodeSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, self.latitude)
            out.encodeSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, self.longitude)
            out.encodeSerializableElement(serialDesc, 5, FloatSerializer.INSTANCE, self.hAcc)
            // The nested payload is handed to AppLogsPayloadSerializer as a single element rather
            // than being flattened into this record.
            out.encodeSerializableElement(serialDesc, 6, AppLogsPayloadSerializer.INSTANCE, self.dataMap)
        }
    }
}
