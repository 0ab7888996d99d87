package com.ralbemex.ralbemex.services.catalog

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts payloads that omit any key: a missing object
 * becomes null and a missing list becomes empty.
 */
@Serializable
data class StoreMapsCatalog(
    val catalog: Catalog? = null,
    val standalone: String? = null
) {
    @Serializable
    data class Catalog(
        val group: List<Group> = emptyList()
    ) {
        @Serializable
        data class Group(
            val id: String? = null,
            val map: List<Map> = emptyList(),
            val name: String? = null
        ) {
            /**
             * Inside Group this name shadows Kotlin's Map type. Bounds, zoom, size and year are
             * kept as raw strings.
             */
            @Serializable
            data class Map(
                val desc: String? = null,
                val ext: String? = null,
                val file: String? = null,
                val maxLat: String? = null,
                val maxLng: String? = null,
                val maxZoom: String? = null,
                val minLat: String? = null,
                val minLng: String? = null,
                val minZoom: String? = null,
                val name: String? = null,
                val size: String? = null,
                val year: String? = null
            )
        }
    }
}
