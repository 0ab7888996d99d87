/*
 * Models a nested catalog of online maps: a root holding an optional Online section and a
 * standalone string, Online holding Groups, each Group holding Map entries, each Map optionally
 * holding an Item. Each level has a decoder constructor that takes a seen bitmask and a marker and
 * forwards to the primary constructor. Each level also has a companion write$Self$app that writes
 * its elements by descriptor index. A writer skips an element equal to its default (null or an
 * empty list) unless the output reports that defaults should be encoded.
 */
package com.ralbemex.ralbemex.services.catalog

import kotlinx.serialization.Serializable
import unnamed.Dispatcher2
import unnamed.Encoder3
import unnamed.EventHandler
import unnamed.JsonElementSerializer
import unnamed.JsonNode
import unnamed.SerialDescriptorLike
import unnamed.StringSerializer
import unnamed.WrappedDelegate

@Serializable
data class OnlineMapsCatalog(
    val online: Online? = null,
    val standalone: String? = null
) {
    /** The decoder's form; absent elements come as null, their default. */
    constructor(seen: Int, online: Online?, standalone: String?, marker: Any?) : this(online, standalone)

    companion object {
        fun serializer(): Dispatcher2 = OnlineMapsCatalogSerializer.INSTANCE

        @JvmStatic
        fun `write$Self$app`(self: OnlineMapsCatalog, output: EventHandler, serialDesc: SerialDescriptorLike) {
            // The cast throws ClassCastException unless output is an Encoder3.
            val out = output as Encoder3
            // Example: a default OnlineMapsCatalog() with shouldEncodeElementDefault false writes
            // neither element.
            if (out.shouldEncodeElementDefault(serialDesc) || self.online != null) {
                // The nullable form is needed because online may still be null when the default
                // policy forces the write.
                out.encodeNullableSerializableElement(serialDesc, 0, OnlineSerializer.INSTANCE, self.online)
            }
            if (out.shouldEncodeElementDefault(serialDesc) || self.standalone != null) {
                out.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.standalone)
            }
        }
    }

    @Serializable
    data class Online(
        val group: List<Group> = listOf()
    ) {
        /** The decoder's form: bit 0 of seen tells whether "group" was read. */
        constructor(seen: Int, group: List<Group>?, marker: Any?) : this(if ((seen and 1) == 0) listOf() else group!!)

        companion object {
            @JvmField
            val `$childSerializers`: Array<Lazy<Any>?> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { WrappedDelegate(GroupSerializer.INSTANCE) })

            fun serializer(): Dispatcher2 = OnlineSerializer.INSTANCE

            @JvmStatic
            fun `write$Self$app`(self: Online, output: EventHandler, serialDesc: SerialDescriptorLike) {
                // Unlike the other levels, Online calls canHandle and dispatch on the EventHandler
                // without casting. Equality is by value, so any empty list counts as the default
                // and is skipped when canHandle is false.
                if (output.canHandle(serialDesc) || self.group != listOf<Group>()) {
                    // Slot 0 is always filled, so the !! cannot throw; reading value forces the
                    // lazy serializer on the first write.
                    output.dispatch(serialDesc, 0, `$childSerializers`[0]!!.value as Dispatcher2, self.group)
                }
            }
        }

        /**
         * Inside Group, the name Map resolves to the nested class below, not
         * kotlin.collections.Map.
         */
        @Serializable
        data class Group(
            val id: String? = null,
            val map: List<Map> = listOf(),
            val name: String? = null
        ) {
            /** The decoder's form: bit 1 of seen tells whether "map" was read. */
            constructor(seen: Int, id: String?, map: List<Map>?, name: String?, marker: Any?) :
                this(id, if ((seen and 2) == 0) listOf() else map!!, name)

            companion object {
                @JvmField
                val `$childSerializers`: Array<Lazy<Any>?> = arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION) { WrappedDelegate(MapSerializer.INSTANCE) }, null)

                fun serializer(): Dispatcher2 = GroupSerializer.INSTANCE

                @JvmStatic
                fun `write$Self$app`(self: Group, output: EventHandler, serialDesc: SerialDescriptorLike) {
                    val out = output as Encoder3
                    if (out.shouldEncodeElementDefault(serialDesc) || self.id != null) {
                        out.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.id)
                    }
                    // map is non-nullable, so the non-nullable encode call is used here, unlike
                    // for id and name.
                    if (out.shouldEncodeElementDefault(serialDesc) || self.map != listOf<Map>()) {
                        out.encodeSerializableElement(serialDesc, 1, `$childSerializers`[1]!!.value as Dispatcher2, self.map)
                    }
                    if (out.shouldEncodeElementDefault(serialDesc) || self.name != null) {
                        out.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.name)
                    }
                }
            }

            @Serializable
            data class Map(
                val baseURL: String? = null,
                val build: String? = null,
                val desc: JsonNode? = null,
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
                /** The decoder's form; absent elements come as null, their default. */
                constructor(
                    seen: Int, baseURL: String?, build: String?, desc: JsonNode?, icon: String?, item: Item?,
                    maxLat: String?, maxLng: String?, minLat: String?, minLng: String?, name: String?, order: String?,
                    shiftzoom: String?, year: String?, zmax: String?, marker: Any?
                ) : this(baseURL, build, desc, icon, item, maxLat, maxLng, minLat, minLng, name, order, shiftzoom, year, zmax)

                companion object {
                    @JvmStatic
                    fun `write$Self$app`(self: Map, output: EventHandler, serialDesc: SerialDescriptorLike) {
                        val out = output as Encoder3
                        // The order must match the descriptor indices: baseURL is 0, desc 2, item
                        // 4, name 9 and zmax 13. A field added to Map must go into this array and
                        // into the when below at the same index.
                        val values = arrayOf<Any?>(
                            self.baseURL, self.build, self.desc, self.icon, self.item, self.maxLat, self.maxLng,
                            self.minLat, self.minLng, self.name, self.order, self.shiftzoom, self.year, self.zmax
                        )
                        // Each index gets the same skip test as the other levels. For example, if
                        // only name is set and the default policy is false, only index 9 is
                        // written.
                        for (i in values.indices) {
                            if (out.shouldEncodeElementDefault(serialDesc) || values[i] != null) {
                                // Only desc, at index 2, and item, at index 4, are not strings;
                                // every other index goes through StringSerializer.
                                val serializer = when (i) {
                                    2 -> JsonElementSerializer.INSTANCE
                                    4 -> ItemSerializer.INSTANCE
                                    else -> StringSerializer.INSTANCE
                                }
                                out.encodeNullableSerializableElement(serialDesc, i, serializer, values[i])
                            }
                        }
                    }
                }

                @Serializable
                data class Item(
                    val comment: String? = null
                ) {
                    /** The decoder's form; an absent comment comes as null, its default. */
                    constructor(seen: Int, comment: String?, marker: Any?) : this(comment)

                    companion object {
                        @JvmStatic
                        fun `write$Self$app`(self: Item, output: EventHandler, serialDesc: SerialDescriptorLike) {
                            val out = output as Encoder3
                            // An Item whose comment is null writes no elements unless defaults are
                            // forced.
                            if (out.shouldEncodeElementDefault(serialDesc) || self.comment != null) {
                                out.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.comment)
                            }
                        }
                    }
                }
            }
        }
    }
}
