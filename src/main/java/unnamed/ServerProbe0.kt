package unnamed

import android.content.Context
import android.util.TypedValue

/** Display-unit conversion for layout code. */
object ServerProbe0 {
    /** The pixel length of dp density-independent pixels on this display (48 dp at density 3 is 144 px). */
    @JvmStatic
    fun searchNodeByHash(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
