package com.ralbemex.ralbemex.services.wiki

import kotlinx.serialization.Serializable

/**
 * A body without success decodes as false, with an empty error text.
 */
@Serializable
data class WikiDataImportErrorResponse(
    val success: Boolean = false,
    val error: String = "",
)
