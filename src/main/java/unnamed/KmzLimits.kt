package unnamed

/**
 * Size limits for unpacking a KMZ archive, counted in decompressed bytes actually read: at most
 * [maxEntryBytes] for one entry and [maxTotalBytes] for all entries together.
 */
data class KmzLimits(
    @JvmField val maxEntryBytes: Long,
    @JvmField val maxTotalBytes: Long
)
