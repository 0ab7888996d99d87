package unnamed

/** Result of a subscription check: no device binding exists, or the server does not know it. */
object SubscriptionNotBound {
    override fun toString(): String = "SubscriptionNotBound"
}
