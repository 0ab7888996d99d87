package unnamed

/** Event carrying a resolved whole-number value to the screen that asked for it. */
data class IntResultEvent(val value: Int)
