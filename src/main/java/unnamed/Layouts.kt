package unnamed

import android.view.View

/**
 * Layout helpers: the direction a view lays out in, and the coordinates of a placed node.
 */
object Layouts {
    @JvmStatic
    fun isLayoutRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** A node's coordinator places it, so the coordinator itself gives the node's coordinates. */
    @JvmStatic
    fun coordinatesOf(coordinator: Any): Coordinates = coordinator as Coordinates
}
