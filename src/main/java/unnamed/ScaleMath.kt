package unnamed

import kotlin.math.min

/** Scale factors between two sizes, each packed as two floats in a long (width high, height low). */
object ScaleMath {
    /** The largest factor that fits the source inside the destination on both axes. */
    @JvmStatic
    fun fitScale(srcSize: Long, dstSize: Long): Float {
        val srcWidth = Float.fromBits((srcSize shr 32).toInt())
        val srcHeight = Float.fromBits((srcSize and 0xffffffffL).toInt())
        val dstWidth = Float.fromBits((dstSize shr 32).toInt())
        val dstHeight = Float.fromBits((dstSize and 0xffffffffL).toInt())
        return min(dstWidth / srcWidth, dstHeight / srcHeight)
    }
}
