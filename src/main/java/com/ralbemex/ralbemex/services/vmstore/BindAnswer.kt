package com.ralbemex.ralbemex.services.vmstore

import kotlinx.serialization.Serializable

/**
 * Missing fields decode as empty strings, so absent and empty look the same.
 */
@Serializable
data class BindAnswer(
    val code: String = "",
    val data: String = "",
    val status: String = "",
)
