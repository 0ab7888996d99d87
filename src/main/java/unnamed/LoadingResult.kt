package unnamed

/**
 * An IP location request is running.
 */
object LoadingResult : Availability {
    override fun toString(): String = "LoadingResult"
}
