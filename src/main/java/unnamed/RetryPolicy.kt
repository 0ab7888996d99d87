package unnamed

/** Limits of the retries with growing delays; the class also serves as the lock around them. */
object RetryPolicy {
    /** The longest wait between two attempts, in milliseconds. */
    @JvmField
    val maxDelayMillis: Int = 60000
}
