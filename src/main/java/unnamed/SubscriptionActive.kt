package unnamed

/** Result of a subscription check: the server confirmed an active subscription for the bound device. */
object SubscriptionActive {
    override fun toString(): String = "SubscriptionActive"
}
