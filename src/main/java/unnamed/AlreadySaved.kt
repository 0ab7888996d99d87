package unnamed

/**
 * Result of saving a track draft that is already the current saved track: nothing was written.
 */
object AlreadySaved {
    override fun toString(): String = "AlreadySaved"
}
