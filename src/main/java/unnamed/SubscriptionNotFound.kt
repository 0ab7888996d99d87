package unnamed

/** Result of a subscription check: no subscription could be restored for this account. */
object SubscriptionNotFound {
    override fun toString(): String = "SubscriptionNotFound"
}
