package unnamed

/** A verified integrity token kept with the argument pair (first, second) it was issued for and the time it was stored. */
data class TokenCache(
    val timestamp: Long,
    val first: String,
    val second: String,
    val token: String?,
)
