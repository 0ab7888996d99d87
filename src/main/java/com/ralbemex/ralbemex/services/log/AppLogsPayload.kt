/*
 * Holds the 19-element body of a log record and writes it element by element through an encoder.
 * The elements are country strings, session and content counters, feature and subscription flags,
 * map ids, contact and device strings, and the app version. write$Self$app always emits every
 * element at a fixed index from 0 to 18. The decoding constructor rejects input unless all 19 bits
 * of seen are set.
 */
package com.ralbemex.ralbemex.services.log

import kotlinx.serialization.Serializable
import unnamed.AppLogsPayloadSerializer
import unnamed.Encoder3
import unnamed.EventHandler
import unnamed.SerialDescriptorLike
import unnamed.SerializationErrors
import unnamed.StringSerializer

@Serializable
data class AppLogsPayload(

    val ipCountry: String?,
    val sysCountry: String?,
    val sesCount: Int,
    val totalMarkers: Int,
    val totalTracks: Int,
    val totalDraws: Int,
    val totalPurch: Int,
    val totalMapsLocal: Int,
    val allowOwnMaps: Boolean,
    val allowCache: Boolean,
    val freeMapId: String?,
    val curMapId: String,
    val isSubscr: Boolean,
    val isPLoaded: Boolean,
    val email: String?,
    val unAppPacks: String?,
    val osName: String?,
    val modelName: String?,
    val appVer: String
) {
    /** The decoder's form: seen has bit n set for each element n read; all 19 are required. */
    constructor(
        seen: Int, ipCountry: String?, sysCountry: String?, sesCount: Int, totalMarkers: Int, totalTracks: Int,
        totalDraws: Int, totalPurch: Int, totalMapsLocal: Int, allowOwnMaps: Boolean, allowCache: Boolean,
        freeMapId: String?, curMapId: String?, isSubscr: Boolean, isPLoaded: Boolean, email: String?,
        unAppPacks: String?, osName: String?, modelName: String?, appVer: String?, marker: Any?
    ) : this(ipCountry.also {
        // 524287 is 2^19 − 1, with bits 0 to 18 set. Example: seen 262143 has bit 18 clear because
        // appVer was missing, so this throws. The check runs in the first argument, so the missing
        // field is reported before curMapId!! or appVer!! is reached.
        if ((seen and 524287) != 524287) SerializationErrors.throwMissingFieldException(seen, 524287, AppLogsPayloadSerializer.INSTANCE.descriptor)
    }, sysCountry, sesCount, totalMarkers, totalTracks, totalDraws, totalPurch, totalMapsLocal, allowOwnMaps, allowCache,
        freeMapId, curMapId!!, isSubscr, isPLoaded, email, unAppPacks, osName, modelName, appVer!!)

    companion object {
        @JvmStatic
        fun `write$Self$app`(self: AppLogsPayload, output: EventHandler, serialDesc: SerialDescriptorLike) {
            val out = output as Encoder3
            // One StringSerializer instance is shared by every nullable string element below.
            val strings = StringSerializer.INSTANCE
            // The nullable strings at indices 0, 1, 10 and 14 to 17 use the nullable call. Only
            // curMapId (11) and appVer (18) are non-null and use encodeStringElement.
            out.encodeNullableSerializableElement(serialDesc, 0, strings, self.ipCountry)
            out.encodeNullableSerializableElement(serialDesc, 1, strings, self.sysCountry)
            // The six counters at indices 2 to 7 are written as plain ints.
            out.encodeIntElement(serialDesc, 2, self.sesCount)
            out.encodeIntElement(serialDesc, 3, self.totalMarkers)
            out.encodeIntElement(serialDesc, 4, self.totalTracks)
            out.encodeIntElement(serialDesc, 5, self.totalDraws)
            out.encodeIntElement(serialDesc, 6, self.totalPurch)
            out.encodeIntElement(serialDesc, 7, self.totalMapsLocal)
            // The Boolean flags sit at indices 8, 9, 12 and 13, interleaved with the map ids.
            out.encodeBooleanElement(serialDesc, 8, self.allowOwnMaps)
            out.encodeBooleanElement(serialDesc, 9, self.allowCache)
            out.encodeNullableSerializableElement(serialDesc, 10, strings, self.freeMapId)
            out.encodeStringElement(serialDesc, 11, self.curMapId)
            out.encodeBooleanElement(serialDesc, 12, self.isSubscr)
            out.encodeBooleanElement(serialDesc, 13, self.isPLoaded)
            out.encodeNullableSerializableElement(serialDesc, 14, strings, self.email)
            out.encodeNullableSerializableElement(serialDesc, 15, strings, self.unAppPacks)
            out.encodeNullableSerializableElement(serialDesc, 16, strings, self.osName)
            out.encodeNullableSerializableElement(serialDesc, 17, strings, self.modelName)
            // appVer is index 18, the highest bit in the 524287 mask checked by the decoding
            // constructor.
            out.encodeStringElement(serialDesc, 18, self.appVer)
        }
    }
}
