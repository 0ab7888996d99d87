package unnamed

/** Event carrying a resolved text value to the screen that asked for it. */
data class StringResultEvent(val text: String?)
