package unnamed

import android.util.Log
import kotlin.math.abs

/** Small numeric helpers shared by the text, scrolling and collection code. */
object FloatUtils {
    /** The 5-bit slot of index at the tree level that starts at bit shift (32 slots per node). */
    @JvmStatic
    fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 31

    /** A text range packed as start in the high 32 bits and end in the low 32 bits. */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    /** A scroll delta too small to act on: below half a pixel, or NaN. */
    @JvmStatic
    fun isNearZero(delta: Float): Boolean = delta.isNaN() || abs(delta) < 0.5f

    /** Logs msg under tag: level 1 is debug, any other level a warning. */
    @JvmStatic
    fun log(level: Int, tag: String, msg: String) {
        if (level == 1) Log.d(tag, msg) else Log.w(tag, msg)
    }

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
