package unnamed

object PackedValues {
    /** Whether two packed values are the same: equal bit for bit. */
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b

    /** Whether two packed timestamps are the same value. */
    @JvmStatic
    fun sameTimestamp(a: Long, b: Long): Boolean = a == b
}
