package unnamed

/**
 * Outcome of an installed-apps scan that found nothing.
 */
object PiracyClear {
    override fun toString(): String = "PiracyClear"
}
