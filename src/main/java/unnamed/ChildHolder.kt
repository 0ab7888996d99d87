package unnamed

/**
 * One queued request to bring an area into view: [boundsProvider] gives the area's current bounds
 * (null once it is gone) and [continuation] is resumed when the area is in view, or cancelled when
 * a newer request replaces it.
 */
class ChildHolder(
    @JvmField val boundsProvider: () -> Any?,
    @JvmField val continuation: Continuation2<*>,
)
