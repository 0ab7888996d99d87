package unnamed

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.ralbemex.ralbemex.R

/**
 * The marker icon kinds: the names VMMarker stores as its icon, in VMMarker.getColorIndex order,
 * and the drawable shown for each at the same index.
 */
object MarkerTypeMap {
    @JvmField
    val names = arrayOf("red", "green", "yellow", "blue", "black", "pink", "purple", "orange", "teal")

    @JvmField
    val icons = intArrayOf(
        R.drawable.ic_marker_red, R.drawable.ic_marker_green, R.drawable.ic_marker_yellow,
        R.drawable.ic_marker_blue, R.drawable.ic_marker_black, R.drawable.ic_marker_pink,
        R.drawable.ic_marker_purple, R.drawable.ic_marker_orange, R.drawable.ic_marker_teal
    )

    /** The map marker image for one of the icons. */
    @JvmStatic
    fun markerIcon(icon: Int): BitmapDescriptor = BitmapDescriptorFactory.fromResource(icon)
}
