package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.connect

/** Builds the converter between two color spaces through the served connector (perceptual intent). */
object ColorTransform {
    @JvmStatic
    fun getTransform(source: ColorSpace, destination: ColorSpace): ColorConverter =
        ColorConverter(source.connect(destination))
}
