package unnamed

/** Offsets packed in a Long: x as float bits in the high 32 bits, y in the low 32 bits. */
object Offsets {
    /** a minus b, side by side. */
    @JvmStatic
    fun difference(a: Long, b: Long): Long {
        val x = Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt())
        val y = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
