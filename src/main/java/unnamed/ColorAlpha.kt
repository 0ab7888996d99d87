package unnamed

import androidx.core.graphics.ColorUtils

/** This ARGB colour with its alpha replaced by [alpha] (0-255). */
fun Int.withAlpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha)
