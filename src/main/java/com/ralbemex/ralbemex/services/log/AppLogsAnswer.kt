package com.ralbemex.ralbemex.services.log

import kotlinx.serialization.Serializable

/**
 * Both fields default to an empty string, so a reply that omits either key still decodes.
 */
@Serializable
data class AppLogsAnswer(
    val status: String = "",
    val code: String = ""
)
