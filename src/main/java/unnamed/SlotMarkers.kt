package unnamed

/** Marker values of the slot table. */
object SlotMarkers {
    /** An empty slot: nothing has been remembered in it yet. */
    @JvmField
    val EMPTY: Any = object {
        override fun toString(): String = "Empty"
    }
}
