package com.ralbemex.ralbemex.services.log

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing. Only deviceID may be null.
 */
@Serializable
data class AppLogsData(
    val appID: Int,
    val dataID: Int,
    val deviceID: String?,
    val latitude: Double,
    val longitude: Double,
    val hAcc: Float,
    val dataMap: AppLogsPayload
)
