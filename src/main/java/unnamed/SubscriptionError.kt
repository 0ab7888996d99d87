package unnamed

/** Result of a subscription check: the check failed (network or server error); nothing is known about the subscription. */
object SubscriptionError {
    override fun toString(): String = "SubscriptionError"
}
