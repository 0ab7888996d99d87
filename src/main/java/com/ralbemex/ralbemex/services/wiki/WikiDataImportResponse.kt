package com.ralbemex.ralbemex.services.wiki

import kotlinx.serialization.Serializable

/**
 * Missing counters decode as zero and look the same as a real zero count.
 */
@Serializable
data class WikiDataImportResponse(
    val success: Boolean = false,
    val bboxRequestId: Long = 0,
    val receivedPlacemarks: Int = 0,
    val insertedPlacemarks: Int = 0,
    val skippedDuplicates: Int = 0,
    val invalidPlacemarks: Int = 0,
)
