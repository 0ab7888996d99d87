package unnamed

/**
 * The installation's id and its auth token; either is empty when it could not be fetched.
 */
data class AwaitResult(val id: String, val authToken: String)
