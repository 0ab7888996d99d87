package unnamed

/**
 * Outcome of an integrity attestation that found nothing.
 */
object IntegrityClear {
    override fun toString(): String = "IntegrityClear"
}
