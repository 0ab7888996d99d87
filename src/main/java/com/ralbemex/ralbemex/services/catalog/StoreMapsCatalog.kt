/*
 * Models a nested store map catalog for kotlinx.serialization. A StoreMapsCatalog holds an
 * optional Catalog, whose groups each hold a list of Map entries made only of nullable strings.
 * Each class pairs a decoder constructor, which turns a bitmask of seen elements into defaults,
 * with a static write$Self$app that writes a field only when the encoder asks for defaults or the
 * value differs from its default. Writing runs top down, each level handing its child to that
 * child's serializer by element index, so indices must follow property order.
 */
package com.ralbemex.ralbemex.services.catalog

import kotlinx.serialization.Serializable
import unnamed.Dispatcher2
import unnamed.Encoder3
import unnamed.EventHandler
import unnamed.SerialDescriptorLike
import unnamed.StringSerializer
import unnamed.WrappedDelegate

@Serializable
data class StoreMapsCatalog(
    val catalog: Catalog? = null,
    val standalone: String? = null
) {
    /** The decoder's form; absent elements come as null, their default. */
    constructor(seen: Int, catalog: Catalog?, standalone: String?, marker: Any?) : this(catalog, standalone)

    companion object {
        fun serializer(): Dispatcher2 = StoreMapsCatalogSerializer.INSTANCE

        @JvmStatic
        fun `write$Self$app`(self: StoreMapsCatalog, output: EventHandler, serialDesc: SerialDescriptorLike) {
            // The cast throws ClassCastException if the handler passed in is not an Encoder3.
            val out = output as Encoder3
            // With catalog null and no default encoding requested, element 0 is left out rather
            // than written as null.
            if (out.shouldEncodeElementDefault(serialDesc) || self.catalog != null) {
                out.encodeNullableSerializableElement(serialDesc, 0, StoreCatalogSerializer.INSTANCE, self.catalog)
            }
            if (out.shouldEncodeElementDefault(serialDesc) || self.standalone != null) {
                out.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.standalone)
            }
        }
    }

    @Serializable
    data class Catalog(
        val group: List<Group> = emptyList()
    ) {
        /** The decoder's form: bit 0 of seen tells whether "group" was read. */
        constructor(seen: Int, group: List<Group>?, marker: Any?) : this(if ((seen and 1) == 0) emptyList() else group!!)

        companion object {
            @JvmField
            val `$childSerializers`: Array<Lazy<Any>?> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { WrappedDelegate(StoreGroupSerializer.INSTANCE) })

            fun serializer(): Dispatcher2 = StoreCatalogSerializer.INSTANCE

            @JvmStatic
            fun `write$Self$app`(self: Catalog, output: EventHandler, serialDesc: SerialDescriptorLike) {
                // The list comparison is by content, so any non-empty group list is written, while
                // an empty one is written only when canHandle returns true for the descriptor.
                if (output.canHandle(serialDesc) || self.group != emptyList<Group>()) {
                    output.dispatch(serialDesc, 0, `$childSerializers`[0]!!.value as Dispatcher2, self.group)
                }
            }
        }

        @Serializable
        data class Group(
            val id: String? = null,
            val map: List<Map> = emptyList(),
            val name: String? = null
        ) {
            /** The decoder's form: bit 1 of seen tells whether "map" was read. */
            constructor(seen: Int, id: String?, map: List<Map>?, name: String?, marker: Any?) :
                this(id, if ((seen and 2) == 0) emptyList() else map!!, name)

            companion object {
                @JvmField
                val `$childSerializers`: Array<Lazy<Any>?> = arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION) { WrappedDelegate(StoreMapSerializer.INSTANCE) }, null)

                fun serializer(): Dispatcher2 = StoreGroupSerializer.INSTANCE

                @JvmStatic
                fun `write$Self$app`(self: Group, output: EventHandler, serialDesc: SerialDescriptorLike) {
                    val out = output as Encoder3
                    if (out.shouldEncodeElementDefault(serialDesc) || self.id != null) {
                        out.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.id)
                    }
                    if (out.shouldEncodeElementDefault(serialDesc) || self.map != emptyList<Map>()) {
                        // Unlike the string fields, map goes through the non-null element call
                        // because the list is never null.
                        out.encodeSerializableElement(serialDesc, 1, `$childSerializers`[1]!!.value as Dispatcher2, self.map)
                    }
                    if (out.shouldEncodeElementDefault(serialDesc) || self.name != null) {
                        out.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.name)
                    }
                }
            }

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
            ) {
                /** The decoder's form; absent elements come as null, their default. */
                constructor(
                    seen: Int, desc: String?, ext: String?, file: String?, maxLat: String?, maxLng: String?, maxZoom: String?,
                    minLat: String?, minLng: String?, minZoom: String?, name: String?, size: String?, year: String?, marker: Any?
                ) : this(desc, ext, file, maxLat, maxLng, maxZoom, minLat, minLng, minZoom, name, size, year)

                companion object {
                    @JvmStatic
                    fun `write$Self$app`(self: Map, output: EventHandler, serialDesc: SerialDescriptorLike) {
                        val out = output as Encoder3
                        // Array order must match the declared property order, because each
                        // position becomes the element index in the descriptor.
                        val values = arrayOf(
                            self.desc, self.ext, self.file, self.maxLat, self.maxLng, self.maxZoom,
                            self.minLat, self.minLng, self.minZoom, self.name, self.size, self.year
                        )
                        for (i in values.indices) {
                            // For example, with only file set and no default encoding, only index
                            // 2 is written.
                            if (out.shouldEncodeElementDefault(serialDesc) || values[i] != null) {
                                out.encodeNullableSerializableElement(serialDesc, i, StringSerializer.INSTANCE, values[i])
                            }
                        }
                    }
                }
            }
        }
    }
}
