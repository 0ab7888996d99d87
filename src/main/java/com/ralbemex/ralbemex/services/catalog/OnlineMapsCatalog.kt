package com.ralbemex.ralbemex.services.catalog

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property has a default, so a catalog missing any key still decodes, with absent lists
 * empty and other fields null.
 */
@Serializable
data class OnlineMapsCatalog(
    val online: Online? = null,
    val standalone: String? = null
) {
    @Serializable
    data class Online(
        val group: List<Group> = listOf()
    ) {
        /**
         * Inside Group, Map names this nested class and shadows kotlin.collections.Map.
         */
        @Serializable
        data class Group(
            val id: String? = null,
            val map: List<Map> = listOf(),
            val name: String? = null
        ) {
            /**
             * Bounds, zoom, year and order stay strings, so callers must parse them and handle
             * null or malformed text.
             */
            @Serializable
            data class Map(
                val baseURL: String? = null,
                val build: String? = null,
                val desc: JsonElement? = null,
                val icon: String? = null,
                val item: Item? = null,
                val maxLat: String? = null,
                val maxLng: String? = null,
                val minLat: String? = null,
                val minLng: String? = null,
                val name: String? = null,
                val order: String? = null,
                val shiftzoom: String? = null,
                val year: String? = null,
                val zmax: String? = null
            ) {
                @Serializable
                data class Item(
                    val comment: String? = null
                )
            }
        }
    }
}
