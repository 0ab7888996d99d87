package unnamed

import com.google.android.gms.maps.model.GroundOverlayOptions

/** A tile's ground overlay ready for the map: the tile's coordinate key and the overlay's options. */
class OverlayEntry(@JvmField val description: String, @JvmField val options: GroundOverlayOptions)
