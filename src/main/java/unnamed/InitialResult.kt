package unnamed

/**
 * No IP location has been asked for yet.
 */
object InitialResult : Availability {
    override fun toString(): String = "InitialResult"
}
