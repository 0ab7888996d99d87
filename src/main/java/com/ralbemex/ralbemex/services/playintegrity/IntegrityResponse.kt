package com.ralbemex.ralbemex.services.playintegrity

import kotlinx.serialization.Serializable

/**
 * Fields missing from the JSON decode to "NO_DATA", "ERR" or false, never null.
 */
@Serializable
data class IntegrityResponse(
    val appLicensingVerdict: String = "NO_DATA",
    val appRecognitionVerdict: String = "NO_DATA",
    val data: String = "NO_DATA",
    val deviceRecognitionVerdict: String = "NO_DATA",
    val isRealRequest: Boolean = false,
    val status: String = "ERR"
)
