package com.ralbemex.ralbemex.services.log

import kotlinx.serialization.Serializable

/**
 * Sent as dataMap inside AppLogsData. No property has a default, so every key must be present when
 * decoding. curMapId and appVer must not be null.
 */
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
)
