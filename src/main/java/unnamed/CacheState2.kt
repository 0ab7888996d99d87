package unnamed

/**
 * The disk tile cache's saved state (cache_state.json): its entries (CacheEntry3) by file name.
 * Written by ActionCoroutine2.saveCacheState and read back by DiskLruCache2.restoreState.
 */
@Serializable2
class CacheState2(@JvmField val entries: Map<*, *>) {

    /** Serializer constructor: bit 0 of seenFields marks entries, which is required. */
    constructor(seenFields: Int, entries: Map<*, *>?) : this(requireEntries(seenFields, entries))

    companion object {
        /** The serializer of entries, built once on first use. */
        @JvmField
        val childSerializers: Array<Lazy<Any?>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { MapEntriesSerializer(StringSerializer.INSTANCE, CacheEntryCodec.INSTANCE) }
        )

        fun serializer(): Dispatcher2 = CacheStateSerializer.INSTANCE

        private fun requireEntries(seenFields: Int, entries: Map<*, *>?): Map<*, *> {
            if (1 != (seenFields and 1)) {
                MapUtils.throwMissingFields(seenFields, 1, CacheStateSerializer.INSTANCE.getEvents())
            }
            return entries!!
        }
    }
}
